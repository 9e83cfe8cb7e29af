/*
 * Concrete binding for the breadcrumb app bar layout, which has no bound data. It maps the
 * inflated views into a six-slot array and passes them to the base class. It keeps one dirty flag
 * only so the binding framework sees each rebind request complete: invalidateAll sets the flag and
 * schedules a pass, executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.accenture.myrenault.ui.IviBreadCrumb;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBreadCrumbLayoutBinding extends AppBarBreadCrumbBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the array that mapBindings fills. Slot 0 is
        // the root, so an array size of 6 covers slots 0 to 5; slot 5 takes its id from another
        // package's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bread_crumb, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(com.instabug.all.R.id.container, 5);
    }

    public AppBarBreadCrumbLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AppBarBreadCrumbLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The slots here must match the put calls above: 1 is the app bar, 3 the breadcrumb, 5 the
        // content frame, 2 the toolbar and 4 the shadow view.
        super(bindingComponent, view, (AppBarLayout) objects[1], (IviBreadCrumb) objects[3], (FrameLayout) objects[5], (Toolbar) objects[2], (View) objects[4]);
        this.dirtyFlags = -1;
        rootLayout = (ConstraintLayout) objects[0];
        // The root's view tag is cleared before setRootTag stores this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(view);
        // This replaces the -1 set above with 1, so a freshly built binding has exactly one pass
        // pending.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int arg1, Object arg2) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int arg1, int arg2) {
        return false;
    }
}
