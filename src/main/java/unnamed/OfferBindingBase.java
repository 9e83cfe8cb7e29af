/*
 * Holds an offer card's title, description, due date and discover texts, its image, and the
 * container whose visibility depends on the offer. It also holds the Offer and label-map variables
 * that the concrete binding reads when it binds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bradeza.torvaza.models.Offer;

import java.util.Map;

public abstract class OfferBindingBase extends ViewDataBinding {
    protected Offer offer;
    protected Map<String, String> labels;
    public final TextView discoverText;
    public final TextView dueDateText;
    public final ConstraintLayout offerContainer;
    public final ImageView image;
    public final TextView descriptionText;
    public final TextView titleText;

    protected OfferBindingBase(Object _bindingComponent, View _root
        , TextView discoverText
        , TextView dueDateText
        , ConstraintLayout offerContainer
        , ImageView image
        , TextView descriptionText
        , TextView titleText
    ) {
        // No observable slots are reserved, so changes inside an Offer reach the views only when
        // the offer is set again.
        super(_bindingComponent, _root, 0);
        this.discoverText = discoverText;
        this.dueDateText = dueDateText;
        this.offerContainer = offerContainer;
        this.image = image;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
