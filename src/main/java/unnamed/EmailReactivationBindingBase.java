/*
 * Declares the views of an email reactivation screen and the text shown in its email field; a
 * subclass maps the views and implements setEmailText to store that text and refresh the field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class EmailReactivationBindingBase extends ViewDataBinding {

    /**
     * Value last given to setEmailText, distinct from the emailText view field below; it stays
     * null until set.
     */
    protected String text;

    /**
     * Bottom button container
     */
    public final LinearLayout buttonBottom;

    public final TextView ctaLabel;

    public final TextView ctaTitle;

    /**
     * Email icon
     */
    public final AppCompatImageView icon;

    /**
     * View that displays the string stored in text.
     */
    public final TextView emailText;

    /**
     * Reactivation process text
     */
    public final TextView processText;

    /**
     * Reactivation process subtitle
     */
    public final TextView subtitleText;

    /**
     * Reactivation tips text
     */
    public final TextView tipsText;

    /**
     * Validity text
     */
    public final TextView validityText;

    public final Toolbar toolbar;

    protected EmailReactivationBindingBase(Object _bindingComponent, View _root, LinearLayout buttonBottom, TextView ctaLabel, TextView ctaTitle, AppCompatImageView icon, TextView emailText, TextView processText, TextView subtitleText, TextView tipsText, TextView validityText, Toolbar toolbar) {
        // Zero observed local fields: the only variable is a plain string.
        super(_bindingComponent, _root, 0);
        this.buttonBottom = buttonBottom;
        this.ctaLabel = ctaLabel;
        this.ctaTitle = ctaTitle;
        this.icon = icon;
        this.emailText = emailText;
        this.processText = processText;
        this.subtitleText = subtitleText;
        this.tipsText = tipsText;
        this.validityText = validityText;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the value in text and schedule a rebind so emailText displays it.
     */
    public abstract void setEmailText(java.lang.String emailText);

}
