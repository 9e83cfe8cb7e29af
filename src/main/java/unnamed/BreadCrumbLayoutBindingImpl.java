/*
 * Maps the views of a breadcrumb screen layout into the base class's fields; the layout binds no
 * variables or expressions, so the dirty flag only records that a first pass is pending and
 * executeBindings then clears it.
 */
package unnamed;

import com.accenture.myrenault.ui.IviBreadCrumb;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.accenture.myrenault.R;

public final class BreadCrumbLayoutBindingImpl extends BreadCrumbLayoutBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Static table from view id to slot in the bindings array that mapBindings fills; slots 1
        // to 5 are the views passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bread_crumb, 3);
        sViewsWithIds.put(com.instabug.all.R.id.divider, 4);
        sViewsWithIds.put(com.instabug.all.R.id.container, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public BreadCrumbLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the root ConstraintLayout, slots 1 to 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BreadCrumbLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.accenture.myrenault.ui.IviBreadCrumb) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
