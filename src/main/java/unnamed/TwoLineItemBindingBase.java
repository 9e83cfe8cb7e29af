/*
 * Abstract base for a two-line item binding that holds a container, two text views and a
 * StatusLabel item set through setItem. Unlike the other bases, it reserves one observable local
 * field slot for a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLineItemBindingBase extends ViewDataBinding {

    public final LinearLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    protected StatusLabel item;

    protected TwoLineItemBindingBase(Object bindingComponent, View view,
                                     LinearLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, view, 1);

        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(StatusLabel item);
}
