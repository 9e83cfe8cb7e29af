/*
 * Binds one offer card from an Offer and a label map. The title, marketing description, image and
 * due date come from the offer, the discover text and the due-date wording come from the labels,
 * and an empty offer hides the content container. Setting either variable records one dirty bit
 * and schedules a rebind. executeBindings uses bit masks to recompute only the views whose inputs
 * changed. A tap on the card root hands the view, the offer and the labels to OfferClickHelper.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bradeza.torvaza.models.Offer;

import java.util.Map;

public final class OfferItemBinding extends OfferBindingBase implements PositionClickListener.OnItemClickListener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts and no views with only an id, so all seven slots are views
     * with expressions.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CardView cardRoot;
    // listeners
    private final View.OnClickListener clickListener;

    public OfferItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OfferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.discoverText.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.dueDateText.setTag(null);
        this.offerContainer.setTag(null);
        this.image.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in every mask (0x7, 0x6, 0x5 and 0x4). A full refresh therefore
                // recomputes every view and also attaches the click listener, which is the only
                // work gated on 0x4 alone.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 53 carries the offer and id 25 the label map. Any other id is refused with false.
        if (53 == variableId) {
            this.offer = (Offer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(53);
            super.requestRebind();
        }
        else if (25 == variableId) {
            this.labels = (Map<String, String>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        Offer offer = this.offer;
        Map<String, String> labels = this.labels;
        java.lang.String offerLabel = null;
        boolean offerIsEmpty = false;
        java.lang.String discoverOfferText = null;
        java.lang.String offerDueDate = null;
        java.lang.String offerImgUrl = null;
        int offerContainerVisibility = View.VISIBLE;
        java.lang.String offerMarketingDescription = null;

        // Mask 0x7 is used because the due date depends on both the offer and the labels.
        // offer.getDueDate receives the wording looked up for the key car_offers_date_until, and a
        // null offer yields a null due date.
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x5 means the offer changed or a full refresh. A change of the labels alone
            // (0x2) skips these reads from the offer.
            if ((dirtyFlags & 0x5L) != 0) {
                    // With a null offer, offerIsEmpty stays false, so the container is shown while
                    // the texts and the image URL are null.
                    if (offer != null) {
                        // read offer.label
                        offerLabel = offer.getLabel();
                        // read offer.imgUrl
                        offerImgUrl = offer.getImgUrl();
                        // read offer.isEmpty()
                        offerIsEmpty = offer.isEmpty();
                        // read offer.marketingDescription
                        offerMarketingDescription = offer.getMarketingDescription();
                    }
                if(offerIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                    // read offerIsEmpty ? View.INVISIBLE : View.VISIBLE
                    offerContainerVisibility = ((offerIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }

                    // read WordingUtils.getOrKey(labels, "car_offers_date_until")
                    offerDueDate = WordingUtils.getOrKey(labels, "car_offers_date_until");

                    // read offer.getDueDate(WordingUtils.getOrKey(labels, "car_offers_date_until"))
                    offerDueDate = (offer != null) ? offer.getDueDate(offerDueDate) : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // read WordingUtils.getOrKey(labels, "car_offers_discover_offer")
                    discoverOfferText = WordingUtils.getOrKey(labels, "car_offers_discover_offer");
        }
        // The discover text depends only on the labels, so mask 0x6 ignores changes to the offer.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.discoverText, discoverOfferText);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.dueDateText, offerDueDate);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // INVISIBLE rather than GONE keeps the space the container takes in the layout when
            // the offer is empty.
            this.offerContainer.setVisibility(offerContainerVisibility);
            OfferImageLoader.loadImage(this.image, offerImgUrl);
            TextViewBindingAdapter.setText(this.descriptionText, StringUtils.getSpannedFromString(offerMarketingDescription));
            TextViewBindingAdapter.setText(this.titleText, offerLabel);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The fields are read at click time, so the helper gets whichever offer and labels were
        // last set, and either may still be null.
        OfferClickHelper.onClickOffer(view, this.offer, this.labels);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Nothing is registered as observable, so field changes are always ignored.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): labels
        flag 2 (0x4L): null
        flag 3 (0x8L): !offer.isEmpty()
        flag 4 (0x10L): offer.isEmpty()
    flag mapping end*/
}
