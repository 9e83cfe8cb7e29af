/*
 * Binds an offer-details model and a progress flag to a card. The model's label and marketing
 * description fill two text views, and the flag switches the card between a progress state and its
 * content. setVariable stores either input and sets its dirty bit, the registered model reports
 * field changes through onFieldChange, and executeBindings clears the bits and refreshes only the
 * affected views. Bit 0x1 stands for the whole model, 0x2 for the progress flag, 0x4 for the
 * label, 0x8 for the description, and 0x10 for everything.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

public final class OfferCardBinding extends LoadingStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_picture, 5);
        sViewsWithIds.put(R.id.offer_loading_bar, 6);
        sViewsWithIds.put(R.id.offer_limit_date, 7);
        sViewsWithIds.put(R.id.car_offers_discover, 8);
    }

    /**
     * Card root from slot 0; only its binding tag is cleared, and nothing is bound to it.
     */
    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    public OfferCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 9 slots: slots 0 to 4 come from tagged views, and slots 5 to 8 from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OfferCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base constructor's parameter order. For example, slot 8
        // comes first and slot 2 comes last.
        super(bindingComponent, root
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                , (ProgressBar) bindings[6]
                , (LinearLayout) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.containerLayout.setTag(null);
        this.detailView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the everything bit, which every mask in executeBindings includes, so the first
            // pass binds all four views.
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
        // Id 85 stores the progress flag. It is not registered, so only this call sets bit 0x2.
        if (85 == variableId) {
            this.showProgress = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(85);
            super.requestRebind();
        } else if (60 == variableId) {
            OfferDetails variable1 = (OfferDetails) variable;
            // Id 60 registers the model as local field 0 before storing it, so its field
            // notifications reach onChangeViewModel.
            updateRegistration(0, variable1);
            OfferCardBinding.this.viewModel = variable1;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(60);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Only local field 0, the model, is registered; any other local id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the whole model, while 10 and 15 mark the label and the description, as the
     * 0x15 and 0x19 masks in executeBindings show. Any other field id returns false.
     */
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 15) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps bits set during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        String viewModelLabel = null;
        int showProgressViewVISIBLEViewGONE = 0;
        String viewModelMarketingDescription = null;
        boolean showProgress = this.showProgress;
        int showProgressViewINVISIBLEViewVISIBLE = 0;
        unnamed.OfferDetails viewModel = this.viewModel;

        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (showProgress) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            // With progress shown, subtitleView is VISIBLE and containerLayout is INVISIBLE, so it
            // keeps its space. Without it, subtitleView is GONE and containerLayout is VISIBLE.
            showProgressViewVISIBLEViewGONE = showProgress ? View.VISIBLE : View.GONE;
            showProgressViewINVISIBLEViewVISIBLE = showProgress ? View.INVISIBLE : View.VISIBLE;
        }

        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1, so the model is read only when a bit that depends on it
        // is set.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // A null model gives null for both strings, so null text is written.
                viewModelLabel = ((viewModel != null) ? viewModel.getLabel() : null);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                viewModelMarketingDescription = ((viewModel != null) ? viewModel.getMarketingDescription() : null);
            }
        }

        // Example: setVariable(85, true) sets only 0x2, so this block runs and both text blocks
        // below are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            this.subtitleView.setVisibility(showProgressViewVISIBLEViewGONE);
            this.containerLayout.setVisibility(showProgressViewINVISIBLEViewVISIBLE);
        }

        // This runs only for a field-15 change, a new model or a full invalidate.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, viewModelMarketingDescription);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.actionView, viewModelLabel);
        }
    }

}
