/*
 * Help screen binding with no variables. It only locates five views by id into slots 1 to 5 and
 * the root CoordinatorLayout into slot 0, exposing the five through base-class fields.
 * invalidateAll sets one bit, so hasPendingBindings reports work until executeBindings runs.
 * executeBindings only clears that bit and changes no view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class HelpBinding extends HelpContentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Single bit 1, set by invalidateAll; no setter adds others.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.help_vehicle_urgence, 1);
        sViewsWithIds.put(R.id.help_opening_hours, 2);
        sViewsWithIds.put(R.id.help_renault_assistance_call, 3);
        sViewsWithIds.put(R.id.help_customers_service, 4);
        sViewsWithIds.put(R.id.contact_us_swipper, 5);
    }

    public HelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DiscreteScrollView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (MyrRoundedButton) bindings[3], (AppCompatTextView) bindings[1]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // No observable objects are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass and makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
