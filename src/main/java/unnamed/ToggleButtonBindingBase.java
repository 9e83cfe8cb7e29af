/*
 * Declares the toggle row's label and two icon views plus the bound EquipmentItem, with zero
 * observed local fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleButtonBindingBase extends ViewDataBinding {

  /**
   * Written by the subclass setVariable and read in its executeBindings.
   */
  protected EquipmentItem mItem;
  public final TextView label;

  public final ImageView primaryIcon;

  public final ImageView secondaryIcon;

  protected ToggleButtonBindingBase(Object _bindingComponent, View _root,
      TextView label, ImageView primaryIcon, ImageView secondaryIcon) {
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
  }
}
