/*
 * Binds a content layout whose seven views are all found by id. It keeps an offer reference but
 * writes nothing to the views. setVariable stores the offer for id 53, onChangeOffer sets bit 0x1
 * for field 0, and executeBindings only clears the pending bits.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.airbnb.lottie.LottieAnimationView;

public final class StatusActionBinding extends ContentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every bound view comes from this table, so mapBindings finds none of them by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.loading_animation, 2);
        sViewsWithIds.put(R.id.limit_date_text, 3);
        sViewsWithIds.put(R.id.bottom_container, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.iv_status_action, 7);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public StatusActionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots: slot 0 is the tagged root, and slots 1 to 7 come from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StatusActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base constructor's order. For example, slot 4 becomes
        // bottomContainer and slot 7 becomes statusIcon.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (LottieAnimationView) bindings[2]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the everything bit here. With no view writes, it only makes
            // hasPendingBindings report true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Stores the offer without registering it, setting a bit or requesting a rebind. Any id
        // other than 53 returns false.
        if (53 == variableId) {
            this.offer = (CarItem) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOffer(fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1; any other field id is reported as not handled.
     */
    private boolean onChangeOffer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the bits without reading the offer, so after any pass hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
