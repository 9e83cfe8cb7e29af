/*
 * Abstract binding holder for a contact block: a container layout and two text views, with no
 * observed fields and no binding variables.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactBlockBinding extends ViewDataBinding {

    public final LinearLayout blockLayout;
    public final TextView contactOneView;
    public final TextView contactTwoView;

    protected ContactBlockBinding(
            final Object o,
            final View view,
            final LinearLayout blockLayout,
            final TextView contactOneView,
            final TextView contactTwoView) {
        // Zero local fields, so nothing in this layout is observed.
        super(o, view, 0);
        this.blockLayout = blockLayout;
        this.contactOneView = contactOneView;
        this.contactTwoView = contactTwoView;
    }

}
