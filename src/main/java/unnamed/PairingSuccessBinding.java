/*
 * Concrete binding for the pairing success layout, which has no bound data. It maps five slots
 * from the inflated view and passes the info text, rounded button, animation view and toolbar to
 * the base class. One dirty flag tracks rebinds: invalidateAll sets it and schedules a pass,
 * executeBindings only clears it, and hasPendingBindings reports whether it is still set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.airbnb.lottie.LottieAnimationView;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

public final class PairingSuccessBinding extends AnimatedToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pairing_lottie_valid, 2);
        sViewsWithIds.put(R.id.pairing_ivi_connect_success_info, 3);
        sViewsWithIds.put(R.id.pairing_ivi_connect_success_discover_rui, 4);
    }

    public PairingSuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PairingSuccessBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 3, the info text, is passed as title; slot 4, the discover button, as actionButton;
        // slot 2 as the animation; and slot 1 as the toolbar. Slot 0 is the root.
        super(bindingComponent, view, (TextView) objects[3], (MyrRoundedButton) objects[4], (LottieAnimationView) objects[2], (Toolbar) objects[1]);
        this.dirtyFlags = -1;
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // invalidateAll overwrites the -1 above with 1, so the binding starts with one pending
        // pass.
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
