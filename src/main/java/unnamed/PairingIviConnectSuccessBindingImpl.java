/*
 * Maps a pairing success layout onto the title, button, animation and toolbar fields of
 * LottieButtonBindingBase; the layout binds no variables or listeners, so the dirty flag only
 * records that the initial pass is pending.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.accenture.myrenault.R;

public final class PairingIviConnectSuccessBindingImpl extends LottieButtonBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are found by id; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.success_gif, 2);
        sViewsWithIds.put(R.id.pairing_ivi_connect_success_info, 3);
        sViewsWithIds.put(R.id.pairing_ivi_success_cta, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public PairingIviConnectSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PairingIviConnectSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor order is title, button, animation, toolbar, taken from slots 3, 4, 2 and 1.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; it keeps hasPendingBindings true until the
                // next pass.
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
            // No expressions to apply, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observed fields exist, so nothing here triggers a rebind.
        return false;
    }
}
