/*
 * Abstract base holding the six views of the item line and the two values a subclass binds into
 * them, a label string and a drawable. It registers no observable fields. The protected fields are
 * written by the subclass's setVariable and read by its executeBindings.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GenericItemLineBindingBase extends ViewDataBinding {

    protected String label;
    protected Drawable drawable;

    public final LinearLayout container;
    public final ImageView icon;
    public final ImageView chevronIcon;
    public final ImageView downloadIcon;
    public final TextView sizeText;
    public final TextView titleText;

    protected GenericItemLineBindingBase(Object bindingComponent, View view,
                                     LinearLayout container, ImageView icon, ImageView chevronIcon, ImageView downloadIcon, TextView sizeText, TextView titleText) {
        super(bindingComponent, view, 0);

        this.container = container;
        this.icon = icon;
        this.chevronIcon = chevronIcon;
        this.downloadIcon = downloadIcon;
        this.sizeText = sizeText;
        this.titleText = titleText;
    }
}
