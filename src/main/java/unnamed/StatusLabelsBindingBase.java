/*
 * Holds a status row's root layout, guideline, three image views and three text views in final
 * fields. It also stores two drawables and two strings that a subclass sets through the four
 * abstract setters and binds to those views. StatusLabelsBinding is the implementation, which sets
 * a dirty bit per value and rebinds.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class StatusLabelsBindingBase extends ViewDataBinding {

    public final ImageView actionIcon;

    public final ImageView leftIcon;

    public final ImageView statusIcon;

    public final Guideline topGuideline;

    public final TextView labelText;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final LinearLayout rootLayout;

    /**
     * Value for the row's icons; StatusLabelsBinding draws it in actionIcon.
     */
    protected Drawable firstDrawable;

    /**
     * Value for the row's icons; StatusLabelsBinding draws it in statusIcon.
     */
    protected Drawable secondDrawable;

    protected String leadingText;

    protected String trailingText;

    /**
     * Views come in this parameter order, not the field order, so a subclass must pass them in
     * this sequence.
     */
    protected StatusLabelsBindingBase(Object _bindingComponent, View _root
            , LinearLayout rootLayout
            , Guideline topGuideline
            , ImageView leftIcon
            , ImageView statusIcon
            , ImageView actionIcon
            , TextView labelText
            , TextView primaryText
            , TextView secondaryText
    ) {
        // Passes 0 observable local fields, since none of the four stored values is registered for
        // change callbacks.
        super(_bindingComponent, _root, 0);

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
     * Each setter matches one variable id in StatusLabelsBinding.setVariable and sets its own
     * dirty bit there.
     */
    public abstract void setFirstDrawable(Drawable firstDrawable);
    public abstract void setSecondDrawable(Drawable secondDrawable);
    public abstract void setLeadingText(String leadingText);
    public abstract void setTrailingText(String trailingText);

}
