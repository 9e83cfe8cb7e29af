/*
 * Declares the equipment header's view fields and the bound family item, passing zero observed
 * local fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionLayout;

public abstract class EquipmentItemBindingBase extends ViewDataBinding {

  /**
   * Written by the subclass setVariable and read in its executeBindings.
   */
  protected EquipmentsFamily mItem;
  public final RecyclerView list;

  public final TextView headerTitle;

  public final View divider;

  public final TextView subtitle;

  public final LinearLayout container;

  public final ExpansionLayout expansionLayout;

  public final AppCompatImageView indicator;

  /**
   * Parameter order matches the subclass slot casts: list 8, headerTitle 7, divider 5, subtitle 6,
   * container 4, expansionLayout 3, indicator 2.
   */
  protected EquipmentItemBindingBase(Object _bindingComponent, View _root,
      RecyclerView list, TextView headerTitle, View divider, TextView subtitle,
      LinearLayout container, ExpansionLayout expansionLayout, AppCompatImageView indicator) {
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.headerTitle = headerTitle;
    this.divider = divider;
    this.subtitle = subtitle;
    this.container = container;
    this.expansionLayout = expansionLayout;
    this.indicator = indicator;
  }
}
