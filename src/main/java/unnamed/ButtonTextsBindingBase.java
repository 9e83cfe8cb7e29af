/*
 * Abstract binding base that holds the six views of a layout made of a rounded button, a
 * container, a separator and three text views. A concrete subclass casts each view from the array
 * that mapBindings returns and hands it up through this constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

public abstract class ButtonTextsBindingBase extends ViewDataBinding {

    public final MyrRoundedButton button;
    public final ConstraintLayout container;
    public final View separator;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;

    protected ButtonTextsBindingBase(Object bindingComponent, View view,
                                     MyrRoundedButton button,
                                     ConstraintLayout container, View separator,
                                     TextView titleText, TextView subtitleText, TextView captionText) {
        // Zero local fields: this binding tracks no observable objects.
        super(bindingComponent, view, 0);

        this.button = button;
        this.container = container;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
