/*
 * Inflates the maintenance page and drives its two included bindings from its own refresh cycle.
 * Invalidation, pending checks and executeBindings each reach into the toolbar and content
 * bindings, so every rebind of the page also rebinds both children. A field change from either
 * child sets a dirty bit and asks for a rebind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

public final class MaintenancePageBindingImpl extends MaintenancePageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    static {
        // Three slots: the root at slot 0 contains the toolbar layout at slot 1 and the content
        // layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_activity", "content_static_maintenance_page"}, new int[]{1, 2}, new int[]{R.layout.toolbar_activity, R.layout.content_static_maintenance_page});

    }

    public MaintenancePageBindingImpl(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 3, sIncludes, sViewsWithIds));
    }

    private MaintenancePageBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, (ActivityToolbarBinding) bindings[1], (StaticMaintenanceBaseBinding) bindings[2], (CoordinatorLayout) bindings[0]);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full refresh; bits 1 and 2 are set by onFieldChange for the toolbar
            // and the content.
            this.mDirtyFlags = 4;
        }
        this.toolbarBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own work is checked first, then each child, so pending work in any
            // one of them gives true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Local field 0 is the toolbar and 1 is the content; returning true makes the base class
        // schedule a rebind, and any other id gives false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarField(fieldId);
            case 1:
                return onChangeContentField(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarField(int fieldId) {
        // Only field id 0 counts; a change with field id 3, for example, returns false and sets no
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // All flags are cleared before the children run, and both children are bound whatever
            // bits were set.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.contentBinding);
    }
}
