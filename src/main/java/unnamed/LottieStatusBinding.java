/*
 * Binds an offer's status label, time label and status image to a row, and refreshes only the
 * views whose source changed. A call to setOffer, or a field change from the registered offer,
 * sets bits in mDirtyFlags and requestRebind schedules executeBindings. That pass takes and clears
 * the bits under the lock, re-reads only the offer fields whose masks match, and writes only those
 * views. Bit 0x1 stands for the whole offer, 0x2, 0x4 and 0x8 for its status label, time label and
 * image, and 0x10 for everything.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.airbnb.lottie.LottieAnimationView;

public final class LottieStatusBinding extends LottieStatusBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the array
     * that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_status_icon, 4);
        sViewsWithIds.put(R.id.iv_red_dot, 5);
        sViewsWithIds.put(R.id.tv_additional_status, 6);
    }

    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x10. Every mask in
     * executeBindings includes 0x10, so the first pass writes all three bound views.
     */
    private long mDirtyFlags = -1L;

    public LottieStatusBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array: slots 0 to 3 come from tagged views and slots 4 to 6
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LottieStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order. Slot 4, the view with id iv_status_icon, is
        // passed as loadingAnimation, while statusIcon is the tagged view in slot 3.
        super(bindingComponent, root, (LinearLayout) bindings[0]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (LottieAnimationView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find the four tagged views this class writes
        // to.
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the everything bit, so the next executeBindings
            // rewrites every bound view.
            mDirtyFlags = 0x10L;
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
        // Accepts only variable id 53; for any other id it returns false to show that nothing was
        // set.
        if (53 == variableId) {
            setOffer((CarItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOffer(CarItem Offer) {
        // Registers the new offer as observable local field 0 before storing it, so its later
        // field changes reach onFieldChange.
        updateRegistration(0, Offer);
        this.offer = Offer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        // This call only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Local field 0 is the offer, the one observable registered here; other local ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeOffer(fieldId);
        }
        return false;
    }
    /**
     * Turns an offer field id into its dirty bit and returns true for the fields this row shows,
     * with id 0 marking the whole offer. For example, field 4 sets 0x4, which only the 0x15 mask
     * matches, so only the time label is re-read and written.
     */
    private boolean onChangeOffer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.CarItem offer = this.offer;
        java.lang.CharSequence offerLabelStatus = null;
        java.lang.CharSequence offerLabelTime = null;
        int offerImageStatus = 0;

        // 0x1f is the union of all five bits. Each inner mask is 0x10 | 0x1 plus one field bit,
        // for example 0x13 for the status label.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                // A null offer leaves the defaults in place: null text and image resource 0.
                if (offer != null) {
                    // read offer.labelStatus
                    offerLabelStatus = offer.labelStatus;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (offer != null) {
                    // read offer.labelTime
                    offerLabelTime = offer.labelTime;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (offer != null) {
                    // read offer.imageStatus
                    offerImageStatus = offer.imageStatus;
                }
            }
        }

        // Writes use the same masks as the reads, so a view is touched only when its value was
        // just re-read.
        if ((dirtyFlags & 0x19L) != 0) {
            this.statusIcon.setImageResource(offerImageStatus);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, offerLabelStatus);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, offerLabelTime);
        }
    }

}
