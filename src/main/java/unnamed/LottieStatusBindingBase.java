/*
 * Holds a row's two image views, loading animation, three text views and root layout in final
 * fields. It also keeps an offer reference and declares setOffer, which a subclass implements to
 * store the offer and bind it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieStatusBindingBase extends ViewDataBinding {

    public final ImageView leftIcon;

    public final ImageView statusIcon;

    public final TextView labelText;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final LinearLayout rootLayout;

    public final LottieAnimationView loadingAnimation;

    protected CarItem offer;

    /**
     * Subclasses pass views in this parameter order, which differs from the field order. For
     * example, rootLayout comes first here but is declared last.
     */
    protected LottieStatusBindingBase(Object _bindingComponent, View _root
            , LinearLayout rootLayout
            , ImageView leftIcon
            , ImageView statusIcon
            , LottieAnimationView loadingAnimation
            , TextView labelText
            , TextView primaryText
            , TextView secondaryText
    ) {
        // Reserves one observable local field slot, which the subclass uses for the offer at id 0.
        super(_bindingComponent, _root, 1);

        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.statusIcon = statusIcon;
        this.loadingAnimation = loadingAnimation;
        this.labelText = labelText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * LottieStatusBinding.setVariable calls this for variable id 53.
     */
    public abstract void setOffer(CarItem offer);

}
