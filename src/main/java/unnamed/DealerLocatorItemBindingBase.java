/*
 * Holds the dealer row's view references and bound variables, with one observed local field for
 * the included inner binding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelderio.carrepo.models.dealers.DataItem;

import java.util.Map;

public abstract class DealerLocatorItemBindingBase extends ViewDataBinding {

  /**
   * Written by the subclass setVariable and read in its executeBindings.
   */
  protected DataItem mDealer;
  protected Map<String, String> mWording;
  public final FrameLayout container;

  public final TextView subtitle;

  public final CardView card;

  public final DealerInfoBaseBinding innerItem;

  public final CardView mainCard;

  public final View divider;

  public final TextView name;

  public final RelativeLayout topPanel;

  protected DealerLocatorItemBindingBase(Object _bindingComponent, View _root,
      FrameLayout container, TextView subtitle, CardView card, DealerInfoBaseBinding innerItem,
      CardView mainCard, View divider, TextView name, RelativeLayout topPanel) {
    // The 1 declares one observed local field, which onFieldChange reports as local field 0.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.subtitle = subtitle;
    this.card = card;
    this.innerItem = innerItem;
    // Registers innerItem as a binding contained in this one.
    setContainedBinding(this.innerItem);
    this.mainCard = mainCard;
    this.divider = divider;
    this.name = name;
    this.topPanel = topPanel;
  }
}
