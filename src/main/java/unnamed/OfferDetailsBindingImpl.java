/*
 * Binds an offer details screen: it maps fifteen slots, including two included toggle-button
 * bindings, and renders an offer plus a wording map into texts, an image and two visibilities.
 * Dirty bits record the causes: 0x1 and 0x2 for changes in the first and second include, 0x4 for
 * the offer, 0x8 for the wording and 0x10 for a full refresh. executeBindings derives all values
 * from one snapshot of those bits, writes only the views whose inputs changed, then runs the
 * included bindings' own passes.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.accenture.myrenault.R;

public final class OfferDetailsBindingImpl extends OfferDetailsBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the empty-state container, holds two inclusions of toggle_button_layout whose
        // bindings go to slots 9 and 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"toggle_button_layout", "toggle_button_layout"},
            new int[] {9, 10},
            new int[] {R.layout.toggle_button_layout, R.layout.toggle_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 14 are found by id; slots 0 to 8 are tagged views.
        sViewsWithIds.put(R.id.toolbarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.offer_details_scrollview, 13);
        sViewsWithIds.put(com.instabug.all.R.id.separator, 14);
    }
    // variables
    private long mDirtyFlags = -1L;

    public OfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 becomes firstToggleLayout and slot 10 secondToggleLayout, matching the include
        // order above.
        super(bindingComponent, root
            , (com.pelderio.myrui.myr_buttons.MyrRoundedButton) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (ToggleButtonLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (ToggleButtonLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            );
        // Clears the tags mapBindings read on every tagged view.
        this.redirectButton.setTag(null);
        this.codeText.setTag(null);
        this.carOffersCodeText.setTag(null);
        this.labelText.setTag(null);
        this.dueDateText.setTag(null);
        this.marketingText.setTag(null);
        this.offerImage.setTag(null);
        this.rootLayout.setTag(null);
        this.emptyStateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x10 falls inside every mask executeBindings tests (0x14, 0x18,
                // 0x1c), so a full pass writes every view.
                mDirtyFlags = 0x10L;
        }
        // The includes are refreshed too, since each keeps its own dirty flags.
        firstToggleLayout.invalidateAll();
        secondToggleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in either include counts as pending for the whole screen.
        if (firstToggleLayout.hasPendingBindings()) {
            return true;
        }
        if (secondToggleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 53 sets the offer and 25 the wording; any other id returns false.
        if (53 == variableId) {
            setOffer((com.bradeza.torvaza.models.Offer) variable);
        }
        else if (25 == variableId) {
            // A value that is not a Map fails here with ClassCastException.
            setWording((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOffer(com.bradeza.torvaza.models.Offer Offer) {
        this.offer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setWording(java.util.Map<java.lang.String, java.lang.String> Wording) {
        this.wording = Wording;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Local field 0 is the first include and 1 the second, matching the two slots reserved in
        // the base constructor.
        switch (localFieldId) {
            case 0:
                return onFirstIncludeChanged(fieldId);
            case 1:
                return onSecondIncludeChanged(fieldId);
        }
        return false;
    }

    // Marks the first included binding as dirty when its whole state changed
    private boolean onFirstIncludeChanged(int fieldId) {
        // Returning true tells the library a rebind is needed; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // Marks the second included binding as dirty when its whole state changed
    private boolean onSecondIncludeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradeza.torvaza.models.Offer offer = this.offer;
        java.util.Map<java.lang.String, java.lang.String> wording = this.wording;
        android.text.Spanned marketingTextAndroidTextSpannedNull = null;
        java.lang.String labelRedirectButton = null;
        java.lang.String carOffersCode = null;
        boolean offerIsEligible = false;
        java.lang.String offerGetLabel = null;
        int secondToggleLayoutVisibility = View.VISIBLE;
        java.lang.String offerDueDateCarOffersDateUntil = null;
        boolean offerIsEmpty = false;
        java.lang.String offerMarketingDescription = null;
        java.lang.String offerCode = null;
        java.lang.String offerImgUrl = null;
        int emptyStateContainerVisibility = View.VISIBLE;

        // Mask 0x1c is offer, wording or full refresh; include-only changes (0x1, 0x2) skip all
        // value computation and go straight to the include passes.
        if ((dirtyFlags & 0x1cL) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
            boolean offerJavaLangObjectNull3 = false;
            com.bradeza.torvaza.models.Offer offer2 = offer;


            // With a null offer every value keeps its default: texts null, eligible false so the
            // second toggle is GONE, empty false so the empty-state container stays VISIBLE.
            offerJavaLangObjectNull3 = (offer2) != (null);
            if (offerJavaLangObjectNull3) {


                offerGetLabel = offer2.getLabel();
                offerIsEligible = offer2.isEligible();
                offerCode = offer2.getCode();
                labelRedirectButton = offer2.getLabelRedirectButton();
                offerImgUrl = offer2.getImgUrl();
                offerIsEmpty = offer2.isEmpty();
                offerMarketingDescription = offer2.getMarketingDescription();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (offerIsEligible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (offerIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // Eligible offers show the second toggle; others remove it from layout with GONE.
                secondToggleLayoutVisibility = ((offerIsEligible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // An empty offer hides the container with INVISIBLE, which keeps its space in the
                // layout.
                emptyStateContainerVisibility = ((offerIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                marketingTextAndroidTextSpannedNull = StringUtils.getSpannedFromString(offerMarketingDescription);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // Depends only on the wording, so it is guarded by 0x18 (wording or full
                    // refresh) and not by the offer bit.
                    carOffersCode = MapLiveDataKt.getOrKey(wording, "car_offers_code");
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // The due date combines this wording label with the offer, so it uses 0x1c;
                    // for example, after setWording alone the flags are 0x8, so this runs while
                    // the 0x14 block above does not.
                    java.lang.String carOffersDateUntil = MapLiveDataKt.getOrKey(wording, "car_offers_date_until");

                if((dirtyFlags & 0x1cL) != 0) {
                    // With no offer, the due date text is bound to null.
                    if(offer != null) {
                        offerDueDateCarOffersDateUntil = offer.getDueDate(carOffersDateUntil);
                    }
                }
            }
        }
        // Writes the offer-derived values only when the offer changed or on a full refresh.
        if ((0x14L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.redirectButton, labelRedirectButton);
            TextViewBindingAdapter.setText(this.codeText, offerCode);
            ((androidx.databinding.ViewDataBinding) this.secondToggleLayout).getRoot().setVisibility(secondToggleLayoutVisibility);
            TextViewBindingAdapter.setText(this.labelText, offerGetLabel);
            TextViewBindingAdapter.setText(this.marketingText, marketingTextAndroidTextSpannedNull);
            // Passes the URL, possibly null, to the image loader.
            OfferImageLoader.loadImage(this.offerImage, offerImgUrl);
            this.emptyStateContainer.setVisibility(emptyStateContainerVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.carOffersCodeText, carOffersCode);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.dueDateText, offerDueDateCarOffersDateUntil);
        }
        // Runs the includes' own pending bindings after this binding's, on every pass.
        executeBindingsOn(firstToggleLayout);
        executeBindingsOn(secondToggleLayout);
    }
}
