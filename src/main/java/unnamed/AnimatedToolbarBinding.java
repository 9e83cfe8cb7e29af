/*
 * Base binding for a layout with a title text, a rounded action button, an animation view and a
 * toolbar. A concrete subclass resolves these views from the inflated layout once and hands them
 * to the constructor, which stores them in public final fields that callers read directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

public abstract class AnimatedToolbarBinding extends ViewDataBinding {
    public final TextView title;
    public final MyrRoundedButton actionButton;
    public final LottieAnimationView animationView;
    public final Toolbar toolbar;

    protected AnimatedToolbarBinding(Object component, View view, TextView title, MyrRoundedButton actionButton, LottieAnimationView animationView, Toolbar toolbar) {
        // Passing 0 means the binding observes no fields, so no data change can mark it dirty.
        super(component, view, 0);
        this.title = title;
        this.actionButton = actionButton;
        this.animationView = animationView;
        this.toolbar = toolbar;
    }
}
