/*
 * Abstract data-binding holder for a layout with a button, a container, an icon, a separator and
 * four text views. A concrete binding fills it by passing in the views it found in the inflated
 * tree. It keeps no bound variables of its own.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonItemBindingBase extends ViewDataBinding {

    public final Button button;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final View separator;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView detailText;

    protected ButtonItemBindingBase(Object bindingComponent, View view,
                                    Button button, ConstraintLayout container, ImageView icon, View separator, TextView titleText, TextView subtitleText, TextView captionText, TextView detailText) {
        // The 0 reserves no slots for observed objects, so this base tracks no observable local
        // fields.
        super(bindingComponent, view, 0);

        this.button = button;
        this.container = container;
        this.icon = icon;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.detailText = detailText;
    }
}
