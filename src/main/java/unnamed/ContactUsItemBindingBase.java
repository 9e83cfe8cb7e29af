/*
 * Holds the contact item's button, container and subtitle views together with its ItemContact
 * variable, and reserves no observable slots. Storing a new item and scheduling its rebind is left
 * to the concrete setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactUsItemBindingBase extends ViewDataBinding {
    protected ItemContact viewModel;
    public final Button actionButton;
    public final LinearLayout container;
    public final AppCompatTextView subtitleView;

    protected ContactUsItemBindingBase(Object _bindingComponent, View _root
        , Button actionButton
        , LinearLayout container
        , AppCompatTextView subtitleView
    ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.subtitleView = subtitleView;
    }
    public abstract void setViewModel(ItemContact viewModel);
}
