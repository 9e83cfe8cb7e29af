/*
 * Holds the views of the toggle button layout and two bound values, the offer details and the
 * toggled flag; a data binding subclass fills them and reacts when setToggled is called.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the toggle button layout; subclasses own the dirty-flag bookkeeping and decide what
 * a change to the toggled state does to the views.
 */
abstract public class ToggleButtonLayoutBinding extends ViewDataBinding {
  public final LinearLayout buttonLayout;

  public final AppCompatTextView detailText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  /**
   * No setter for it is declared here; a subclass sets and reads it.
   */
  protected OfferDetails viewModel;

  protected boolean toggled;

  protected ToggleButtonLayoutBinding(Object _bindingComponent, View _root, LinearLayout buttonLayout, AppCompatTextView detailText, AppCompatImageView iconImage, AppCompatTextView titleText) {
    // The 1 is the number of observable local fields this binding may track, matching the single
    // case handled in the subclass's change callback.
    super(_bindingComponent, _root, 1);
    this.buttonLayout = buttonLayout;
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  /**
   * Implementations must store the value and schedule a rebind, otherwise isToggled() and the
   * detail visibility drift apart.
   */
  public abstract void setToggled(boolean toggled);

  /**
   * Reads the value stored through setToggled, not the state of any view, so it is current even
   * before the next rebind.
   */
  public final boolean isToggled() {
    return this.toggled;
  }
}
