/*
 * Binds an offer's status image, extra status image, status label and time label to a row,
 * refreshing only the views whose source changed. setOffer, or a change reported by the registered
 * offer, sets bits in mDirtyFlags and schedules executeBindings. That pass takes and clears the
 * bits under the lock, re-reads the matching offer fields and writes the matching views. Bit 0x1
 * stands for the whole offer, 0x2 to 0x10 for single fields, and 0x20 for everything.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

public final class StatusBinding extends StatusBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id. The guideline, the iv_red_dot image and the extra text view get no bound
     * values in this class.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.iv_red_dot, 6);
        sViewsWithIds.put(R.id.tv_additional_status, 7);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll then sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public StatusBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots: slots 0 to 4 come from tagged views, and slots 5 to 7 from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base order, slot 6 becomes leftIcon, slot 4 statusIcon, slot 1 actionIcon and
        // slot 7 labelText.
        super(bindingComponent, root, (LinearLayout) bindings[0]
                , (Guideline) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the binding tags of the five tagged views that mapBindings located.
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask in executeBindings, so the next pass rewrites all
            // four bound views.
            mDirtyFlags = 0x20L;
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
        // Only id 53 is accepted and passed to setOffer; any other id returns false.
        if (53 == variableId) {
            setOffer((CarItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOffer(CarItem Offer) {
        // Registers the offer as observable local field 0 before storing it, so its field changes
        // arrive through onFieldChange.
        updateRegistration(0, Offer);
        this.offer = Offer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Local field 0 is the only registered observable; any other local id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeOffer(fieldId);
        }
        return false;
    }
    /**
     * Field 11 is the extra status image, 8 the status label, 4 the time label and 7 the status
     * image, matching masks 0x23, 0x25, 0x29 and 0x31. Field 0 marks the whole offer, and unknown
     * ids return false.
     */
    private boolean onChangeOffer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a change during the pass leaves
            // bits set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.CarItem offer = this.offer;
        int offerImageStatus = 0;
        java.lang.CharSequence offerLabelStatus = null;
        java.lang.CharSequence offerLabelTime = null;
        int offerImageResourceAdditionalStatus = 0;

        // Trace: when field 11 changes, the bits become 0x2. Only 0x23 matches, so only
        // imageResourceAdditionalStatus is re-read and only actionIcon is updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // A null offer keeps the defaults: image resource 0 and null text.
                if (offer != null) {
                    // read offer.imageStatus
                    offerImageStatus = offer.imageStatus;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (offer != null) {
                    // read offer.labelStatus
                    offerLabelStatus = offer.labelStatus;
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (offer != null) {
                    // read offer.labelTime
                    offerLabelTime = offer.labelTime;
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (offer != null) {
                    // read offer.imageResourceAdditionalStatus
                    offerImageResourceAdditionalStatus = offer.imageResourceAdditionalStatus;
                }
            }
        }

        // Each write uses the same mask as its read, so a view is written only when its value was
        // re-read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            this.statusIcon.setImageResource(offerImageStatus);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.actionIcon.setImageResource(offerImageResourceAdditionalStatus);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, offerLabelStatus);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, offerLabelTime);
        }
    }

}
