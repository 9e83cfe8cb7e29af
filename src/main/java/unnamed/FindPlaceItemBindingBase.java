/*
 * Holds the views of a place card, including the binding of the included marker layout, and two
 * bound variables: a Result place and a map from string to string of labels. The concrete binding
 * assigns both variables through setVariable.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bradeza.googleservices.models.findplace.Result;

import java.util.Map;

public abstract class FindPlaceItemBindingBase extends ViewDataBinding {
    protected Result place;
    protected Map<String, String> labels;
    public final FrameLayout frameRoot;
    public final TextView distanceText;
    public final CardView cardView;
    public final PlaceDetailBindingBase markerBinding;
    public final CardView mainCard;
    public final View dividerView;
    public final TextView nameText;
    public final RelativeLayout topPanel;

    protected FindPlaceItemBindingBase(Object _bindingComponent, View _root
        , FrameLayout frameRoot
        , TextView distanceText
        , CardView cardView
        , PlaceDetailBindingBase markerBinding
        , CardView mainCard
        , View dividerView
        , TextView nameText
        , RelativeLayout topPanel
    ) {
        // Reserves one observable slot.
        super(_bindingComponent, _root, 1);
        this.frameRoot = frameRoot;
        this.distanceText = distanceText;
        this.cardView = cardView;
        this.markerBinding = markerBinding;
        // Marks the marker binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.markerBinding);
        this.mainCard = mainCard;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.topPanel = topPanel;
    }
}
