/*
 * Abstract binding holder for a single title text view with two variables, a title string and an
 * expanded flag, which a subclass sets and binds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableTitleBinding extends ViewDataBinding {

    public final TextView titleView;
    protected String mTitle;
    protected Boolean mExpanded;

    protected ExpandableTitleBinding(final Object bindingComponent, final View view, final TextView titleView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
    }

    public abstract void setExpanded(final Boolean p0);

    public abstract void setTitle(final String p0);
}
