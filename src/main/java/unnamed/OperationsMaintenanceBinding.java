/*
 * Shows the operations heading from a StaticMaintenance in one text view; the recycler view is
 * only located, not bound. setStaticMaintenance stores the model, sets bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the bits under the lock
 * and writes the heading when either bit is set.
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

public final class OperationsMaintenanceBinding extends OperationsMaintenanceBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 2 holds the recycler view, found by id without a binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * Bit 1 means the model was set; bit 2 comes from invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rv_operation_static_maintenance, 2);
    }

    public OperationsMaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the heading and 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OperationsMaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        this.operationsHeading.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 falls inside mask 3, so the next pass writes the heading.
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
        // Stored before the bit is set, so the pass that sees bit 1 reads the new model.
        this.staticMaintenance = StaticMaintenance;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable objects are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String operationsHeading = null;
        // The bits are copied and cleared under the lock, so a setter called during the pass is
        // picked up by a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StaticMaintenance staticMaintenance = this.staticMaintenance;
        // A null model leaves the heading null, and that null is still written below.
        if (((dirtyFlags & 3) != 0) && staticMaintenance != null) {
            operationsHeading = staticMaintenance.getOperationsHeading();
        }
        if ((3 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operationsHeading, operationsHeading);
        }
    }
}
