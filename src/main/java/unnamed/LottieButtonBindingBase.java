/*
 * Declares a title, button, Lottie animation view and toolbar for screens that share this
 * arrangement; subclasses map their own layouts onto these fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieButtonBindingBase extends ViewDataBinding {

    public final Button button;

    /**
     * Lottie animation view
     */
    public final LottieAnimationView animation;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Zero observed fields; the views are passed in as title, button, animation and toolbar.
     */
    protected LottieButtonBindingBase(Object _bindingComponent, View _root, TextView title, Button button, LottieAnimationView animation, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.button = button;
        this.animation = animation;
        this.toolbar = toolbar;
    }

}
