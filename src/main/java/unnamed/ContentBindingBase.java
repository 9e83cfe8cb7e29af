/*
 * Holds the seven views of a content layout in final fields and keeps a reference to an offer for
 * subclasses to fill in. A subclass finds the views and passes them to the constructor, and
 * callers then reach each view directly through its public field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ContentBindingBase extends ViewDataBinding {

    public final ConstraintLayout bottomContainer;

    public final LottieAnimationView loadingAnimation;

    public final ConstraintLayout topContainer;

    public final AppCompatTextView limitDateText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final AppCompatImageView statusIcon;

    /**
     * Holds the offer a subclass shows; this class only declares it and never reads it.
     */
    protected CarItem offer;

    /**
     * Views arrive in this parameter order, which is not the field order, so a subclass must match
     * the order here when it passes views.
     */
    protected ContentBindingBase(Object _bindingComponent, View _root
            , ConstraintLayout topContainer
            , ConstraintLayout bottomContainer
            , LottieAnimationView loadingAnimation
            , AppCompatImageView statusIcon
            , AppCompatTextView limitDateText
            , TextView titleText
            , TextView subtitleText
    ) {
        // The 1 reserves one observable local field, so a subclass can register the offer under
        // local field id 0.
        super(_bindingComponent, _root, 1);

        this.bottomContainer = bottomContainer;
        this.topContainer = topContainer;
        this.loadingAnimation = loadingAnimation;
        this.statusIcon = statusIcon;
        this.limitDateText = limitDateText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
