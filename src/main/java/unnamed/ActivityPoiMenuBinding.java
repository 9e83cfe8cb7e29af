/*
 * Holds the electric variable for a layout whose root is a FrameLayout, and tracks only whether a
 * rebind is due. The constructor maps the root, tags it and calls invalidateAll. setElectric
 * stores the value, marks bit 0x1 and schedules a rebind. executeBindings then clears the flags
 * and writes nothing to views. mDirtyFlags is the only shared state, and every read or write of it
 * is guarded by synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.accenture.myrenault.R;

/**
 * Data binding of layout activity_poi_menu, as the data-binding compiler generates it: the POI
 * menu; the electric flag is set by PoiMenuFragment before the view is returned.
 */
public class ActivityPoiMenuBinding extends ViewDataBinding {
    /**
     * No included layouts, and no id-only views: the single binding slot is the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final FrameLayout mboundView0;
    protected Boolean mElectric;
    /**
     * Bit 0x1 means electric changed and 0x2 means a full pass. It starts with all bits set until
     * the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPoiMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityPoiMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange is never given a field of its own and
        // always reports no change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is refused. For example, BR.loading (21) is not 6, so the method returns
        // false and sets nothing.
        if (BR.electric == variableId) {
            setElectric((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setElectric(Boolean electric) {
        this.mElectric = electric;
        synchronized (this) {
            // OR keeps a pending full pass (0x2) that has not run yet, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.electric);
        super.requestRebind();
    }

    public Boolean getElectric() {
        return mElectric;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false once this pass has
        // started.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expression to these variables; they are held for the callers.
    }
}
