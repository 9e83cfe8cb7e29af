/*
 * Declares the PDF guide row's views and the bound PdfGuideItem, with zero observed local fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ModelInfoBindingBase extends ViewDataBinding {

  protected PdfGuideItem mModel;
  public final TextView modelName;

  public final LinearLayout container;

  public final TextView modelSize;

  public final ImageView icon;

  /**
   * Parameter order mirrors the subclass casts: name slot 1, container 0, size 2, icon 3.
   */
  protected ModelInfoBindingBase(Object _bindingComponent, View _root,
      TextView modelName, LinearLayout container, TextView modelSize, ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.modelName = modelName;
    this.container = container;
    this.modelSize = modelSize;
    this.icon = icon;
  }
}
