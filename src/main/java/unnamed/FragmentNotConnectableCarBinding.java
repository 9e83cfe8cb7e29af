/*
 * Finds the layout's four views that have an id once, through mapBindings, and exposes them as
 * final fields. The layout declares no variables and no observed fields, so setVariable rejects
 * every id and executeBindings only clears the dirty flag. A rebind after construction therefore
 * changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.accenture.myrenault.R;
import com.accenture.myrenault.ui.ViewPagerPageIndicator;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

/**
 * Data binding of layout fragment_not_connectable_car, as the data-binding compiler generates it:
 * the pager of the dialog shown for a car that cannot be connected.
 */
public class FragmentNotConnectableCarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root LinearLayout,
        // which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_not_connectable_title, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.pager_indicator, 3);
        sViewsWithIds.put(R.id.btn_continue, 4);
    }

    public final TextView tvNotConnectableTitle;
    public final ViewPager pager;
    public final ViewPagerPageIndicator pagerIndicator;
    public final MyrRoundedButton btnContinue;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentNotConnectableCarBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentNotConnectableCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        this.tvNotConnectableTitle = (TextView) bindings[1];
        this.pager = (ViewPager) bindings[2];
        this.pagerIndicator = (ViewPagerPageIndicator) bindings[3];
        this.btnContinue = (MyrRoundedButton) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit; hasPendingBindings reports true until executeBindings
            // sets the flags back to 0.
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
