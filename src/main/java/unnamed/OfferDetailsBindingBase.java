/*
 * Declares the views of an offer details screen, including two included toggle-button bindings,
 * and the two inputs that drive them: the offer and a wording map. A subclass supplies the views,
 * implements setOffer and setWording, and turns those inputs into texts, an image and
 * visibilities.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.bradeza.torvaza.models.Offer;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

import java.util.Map;

public abstract class OfferDetailsBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;

    /**
     * The subclass hides it with INVISIBLE when the offer reports empty.
     */
    public final ConstraintLayout emptyStateContainer;

    public final MyrRoundedButton redirectButton;

    /**
     * Root layout containing all views for offer details
     */
    public final ConstraintLayout rootLayout;

    /**
     * Shows the wording entry for the offer code label, while codeText shows the code itself.
     */
    public final TextView carOffersCodeText;

    /**
     * Offer code
     */
    public final TextView codeText;

    /**
     * Date until offer is available
     */
    public final TextView dueDateText;

    /**
     * Offer image
     */
    public final ImageView offerImage;

    /**
     * Offer first toggle button layout
     */
    public final ToggleButtonLayoutBinding firstToggleLayout;

    public final TextView labelText;

    /**
     * Offer marketing description
     */
    public final TextView marketingText;

    /**
     * Offer details scroll view
     */
    public final NestedScrollView scrollView;

    public final View separator;

    /**
     * Offer second toggle button layout
     */
    public final ToggleButtonLayoutBinding secondToggleLayout;

    public final Toolbar toolbar;

    /**
     * Offer to be shown in details
     */
    protected Offer offer;

    /**
     * Wording texts looked up by key.
     */
    protected Map<String, String> wording;

    protected OfferDetailsBindingBase(Object _bindingComponent, View _root, MyrRoundedButton redirectButton, TextView codeText, TextView carOffersCodeText, ToggleButtonLayoutBinding secondToggleLayout, TextView labelText, ToggleButtonLayoutBinding firstToggleLayout, TextView dueDateText, TextView marketingText, ImageView offerImage, NestedScrollView scrollView, ConstraintLayout rootLayout, ConstraintLayout emptyStateContainer, View separator, Toolbar toolbar, AppBarLayout appBar) {
        // Two observed local fields, which the subclass's onFieldChange uses for the two included
        // toggle bindings as ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.redirectButton = redirectButton;
        this.codeText = codeText;
        this.carOffersCodeText = carOffersCodeText;
        this.secondToggleLayout = secondToggleLayout;
        // Marks the included binding as contained by this one; done for each include right after
        // assignment.
        setContainedBinding(this.secondToggleLayout);
        this.labelText = labelText;
        this.firstToggleLayout = firstToggleLayout;
        setContainedBinding(this.firstToggleLayout);
        this.dueDateText = dueDateText;
        this.marketingText = marketingText;
        this.offerImage = offerImage;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.emptyStateContainer = emptyStateContainer;
        this.separator = separator;
        this.toolbar = toolbar;
        this.appBar = appBar;
    }

    /**
     * Implementations store the offer and schedule a rebind; with a null offer the subclass binds
     * null texts and hides the second toggle.
     */
    public abstract void setOffer(Offer offer);

    /**
     * Implementations store the map used to look up label texts by key.
     */
    public abstract void setWording(Map<String, String> wording);

}
