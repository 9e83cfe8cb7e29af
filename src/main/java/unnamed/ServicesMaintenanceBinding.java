/*
 * Shows three strings from a StaticMaintenance and hides the included services table when there is
 * no model. The layout includes content_services_table_layout, whose binding sits in slot 4.
 * executeBindings takes and clears the bits under the lock, writes the texts and the table
 * visibility when the setter or invalidation bit is set, and always runs the table binding
 * afterwards. invalidateAll and hasPendingBindings cover the table binding as well.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.pelderio.carrepo.models.StaticMaintenance;

public final class ServicesMaintenanceBinding extends ServicesMaintenanceBindingBase {

    /**
     * Five slots, with the root in slot 0 including the table layout into slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * No id-only views; slots 1 to 3 are the three bound text views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    /**
     * Bit 1 is a change reported for local slot 0, bit 2 means the model was set, and bit 4 comes
     * from invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"content_services_table_layout"}, new int[]{4}, new int[]{R.layout.content_services_table_layout});
    }

    public ServicesMaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ServicesMaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ServicesTableBindingBase) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.serviceCopy.setTag(null);
        this.maintenancesHeading.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteString.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 falls inside the mask 6 used by executeBindings.
            this.dirtyFlags = 4;
        }
        // The table binding is reset too, so it redraws in the next pass.
        this.servicesTable.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included table also counts.
        if (this.servicesTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setStaticMaintenance((StaticMaintenance) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setStaticMaintenance(StaticMaintenance StaticMaintenance) {
        this.staticMaintenance = StaticMaintenance;
        synchronized (this) {
            // 2 falls inside mask 6, so a new model rewrites the texts and the table visibility.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Only local slot 0 is handled; fieldId 0 on it sets bit 1.
        switch (localFieldId) {
            case 0:
                return onFieldChange0(fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChange0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean staticMaintenanceNull = false;
        String noteString = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StaticMaintenance staticMaintenance = this.staticMaintenance;
        String serviceCopy = null;
        String maintenancesHeading = null;
        // Mask 6 covers the setter and invalidation; the strings are read only from a non-null
        // model.
        if ((((6 & dirtyFlags) != 0) && staticMaintenance != null)) {
            noteString = staticMaintenance.getNoteString();
            serviceCopy = staticMaintenance.getServiceCopy();
            maintenancesHeading = staticMaintenance.getMaintenancesHeading();
        }
        if ((6 & dirtyFlags) != 0) {
            staticMaintenanceNull = staticMaintenance == null;
        }
        if ((6 & dirtyFlags) != 0) {
            dirtyFlags |= staticMaintenanceNull ? 16 : 8;
        }
        if ((6 & dirtyFlags) != 0) {
            // Example: setStaticMaintenance(null) sets bit 2, so the table root becomes GONE and
            // null is passed to all three text views; a non-null model makes the table VISIBLE.
            this.servicesTable.getRoot().setVisibility((staticMaintenanceNull) ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceCopy, serviceCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenancesHeading, maintenancesHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteString, noteString);
        }
        // Runs the table binding on every pass, after its visibility is set.
        executeBindingsOn(this.servicesTable);
    }
}
