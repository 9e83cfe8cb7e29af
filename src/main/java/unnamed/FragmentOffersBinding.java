/*
 * Wraps the root FrameLayout of the offers page, which is the only slot mapBindings fills. With no
 * ids, variables or expressions, the binding only tracks whether a rebind is pending. Construction
 * sets the dirty flag and requests a rebind, and the rebind's executeBindings just clears that
 * flag again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.accenture.myrenault.R;

/**
 * Data binding of layout fragment_offers, as the data-binding compiler generates it: the offers
 * page; it has no variables and no view with an id.
 */
public class FragmentOffersBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because no view of the layout carries an id, so there is no public view
        // field.
        sViewsWithIds = new SparseIntArray();
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentOffersBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentOffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a full rebind; it is the only bit this binding uses.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
