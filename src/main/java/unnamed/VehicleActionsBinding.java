/*
 * Shows or hides the container of the vehicle action views based on one boolean. setVisible stores
 * the value, sets bit 0x1 and requests a rebind. executeBindings then sets the container to
 * VISIBLE or GONE whenever 0x1 or the full-refresh bit 0x2 is set. The disconnect and remove text
 * views are found by id and receive no bound data.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

public final class VehicleActionsBinding extends VehicleActionsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 hold the two action text views found by id. Slot 1 is the tagged container
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_action_disconnect_vehicle, 2);
        sViewsWithIds.put(R.id.tv_action_remove_vehicle, 3);
    }
    private long mDirtyFlags = -1;
    private final LinearLayout mRootLayout;

    public VehicleActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
            sIncludes, sViewsWithIds));
    }
    private VehicleActionsBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.container.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The first bind runs with visible still false unless setVisible(true) runs before it, so
        // the container starts out GONE.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            // Accepts only id 53. The cast unboxes, so null throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean visible) {

        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId) {
        // Nothing is observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a later setVisible triggers another
            // pass.
            mDirtyFlags = 0;
        }
        boolean visible = this.visible;
        // This default stays only when neither relevant bit is set, and in that case no view is
        // touched.
        int containerAndroidVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
                if((dirtyFlags & 0x3L) != 0) {
                        if(visible) {
                            dirtyFlags |= 0x8L;
                        } else {
                                dirtyFlags |= 0x4L;
                        }
                }
                // Example: setVisible(false) gives dirtyFlags 0x1, and 0x1 & 0x3 is nonzero, so
                // the container becomes GONE and is removed from layout, not just hidden.
                containerAndroidVisibility = (visible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setVisibility(containerAndroidVisibility);
        }
    }
}
