/*
 * Base binding for a delete-vehicle screen. It exposes the reason prompt, the reason spinner, the
 * yes and no buttons with their texts and icons, the confirmation text, the vehicle picture, the
 * VIN text and the toolbar as public fields. The bound CarBoundView is held in a protected field
 * that subclasses fill through setVehicle.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteCarBaseBinding extends ViewDataBinding {

    public final TextView askReasonTitle;
    public final LinearLayout noButton;
    public final TextView noText;
    public final LinearLayout yesButton;
    public final TextView yesText;
    public final TextView confirmationText;
    public final ImageView pictureImage;
    public final AppCompatSpinner reasonSpinner;
    public final TextView vinText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final Toolbar toolbar;
    /**
     * Set only through the subclass's setVehicle; it is null until then.
     */
    protected CarBoundView vehicle;

    /**
     * Parameter order matters: yesText is the fifth view and confirmationText the sixth, and the
     * subclass fills them from slots 12 and 6.
     */
    protected DeleteCarBaseBinding(Object object, View view, TextView textView, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout2, TextView textView3, TextView textView4, ImageView imageView, AppCompatSpinner appCompatSpinner, TextView textView5, ImageView imageView2, ImageView imageView3, Toolbar toolbar) {
        // One local field is observed; the subclass registers the vehicle in it, so the vehicle's
        // property changes reach onFieldChange.
        super(object, view, 1);
        this.askReasonTitle = textView;
        this.noButton = linearLayout;
        this.noText = textView2;
        this.yesButton = linearLayout2;
        this.yesText = textView3;
        this.confirmationText = textView4;
        this.pictureImage = imageView;
        this.reasonSpinner = appCompatSpinner;
        this.vinText = textView5;
        this.firstIcon = imageView2;
        this.secondIcon = imageView3;
        this.toolbar = toolbar;
    }

    public abstract void setVehicle(CarBoundView prop);
}
