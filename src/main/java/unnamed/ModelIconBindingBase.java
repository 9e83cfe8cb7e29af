/*
 * Declares the guide row's views and the bound UrlGuideItem, with zero observed local fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ModelIconBindingBase extends ViewDataBinding {

  /**
   * Written by the subclass setVariable and read at bind and tap time.
   */
  protected UrlGuideItem mModel;
  public final TextView modelName;

  public final LinearLayout container;

  public final ImageView icon;

  protected ModelIconBindingBase(Object _bindingComponent, View _root,
      TextView modelName, LinearLayout container, ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.modelName = modelName;
    this.container = container;
    this.icon = icon;
  }
}
