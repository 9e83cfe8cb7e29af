/*
 * Holds a status row's root layout, guideline, three image views and three text views in final
 * fields, along with an offer reference. It declares setOffer for a subclass to implement, which
 * StatusBinding does to bind the offer's fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class StatusBindingBase extends ViewDataBinding {

    public final ImageView actionIcon;

    public final ImageView leftIcon;

    public final ImageView statusIcon;

    public final Guideline topGuideline;

    public final TextView labelText;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final LinearLayout rootLayout;

    protected CarItem offer;

    /**
     * Views come in this parameter order, and a subclass must match it. For example, actionIcon is
     * fifth here but declared first.
     */
    protected StatusBindingBase(Object _bindingComponent, View _root
            , LinearLayout rootLayout
            , Guideline topGuideline
            , ImageView leftIcon
            , ImageView statusIcon
            , ImageView actionIcon
            , TextView labelText
            , TextView primaryText
            , TextView secondaryText
    ) {
        // Reserves one observable local field slot, which StatusBinding uses for the offer at id
        // 0.
        super(_bindingComponent, _root, 1);

        this.rootLayout = rootLayout;
        this.topGuideline = topGuideline;
        this.leftIcon = leftIcon;
        this.statusIcon = statusIcon;
        this.actionIcon = actionIcon;
        this.labelText = labelText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * StatusBinding.setVariable calls this for variable id 53.
     */
    public abstract void setOffer(CarItem offer);

}
