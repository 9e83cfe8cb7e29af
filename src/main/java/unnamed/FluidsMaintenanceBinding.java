/*
 * Shows the fluids heading and disclaimer from a StaticMaintenance in two text views; the recycler
 * view is only located, not bound. setStaticMaintenance stores the model, sets bit 1 and requests
 * a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the bits under the
 * lock, then writes both texts when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;
import com.pelderio.carrepo.models.StaticMaintenance;

public final class FluidsMaintenanceBinding extends FluidsMaintenanceBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 3 holds the recycler view, the only view found by id without a binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * Bit 1 means the model was set; bit 2 comes from invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rv_fluids_static_maintenance, 3);
    }

    public FluidsMaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the heading, 2 the disclaimer and 3 the recycler
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FluidsMaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1;
        this.fluidsDisclaimer.setTag(null);
        this.fluidsHeading.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 falls inside the mask 3 used by executeBindings, so the next pass writes both
            // texts.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 47 is the staticMaintenance variable id; other ids return false.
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
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable objects are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String fluidsDisclaimer = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StaticMaintenance staticMaintenance = this.staticMaintenance;
        String fluidsHeading = null;
        // Mask 3 covers the setter and invalidation. With a null model both strings stay null and
        // are still written below; for example, setStaticMaintenance(null) passes null to both
        // text views.
        if ((((3 & dirtyFlags) != 0) && staticMaintenance != null)) {
            fluidsHeading = staticMaintenance.getFluidsHeading();
            fluidsDisclaimer = staticMaintenance.getFluidsDisclaimer();
        }
        if ((3 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fluidsDisclaimer, fluidsDisclaimer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fluidsHeading, fluidsHeading);
        }
    }
}
