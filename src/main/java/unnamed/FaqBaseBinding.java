/*
 * Holds typed references to the FAQ screen's included contact block binding, its item list, scroll
 * view and top image. The 1 passed to the parent reserves one observable field slot, and
 * setContainedBinding registers the included binding as contained in this one.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FaqBaseBinding
    extends ViewDataBinding {
  public final ContactBlockBinding contactInclude;
  public final RecyclerView itemList;
  public final NestedScrollView scrollView;
  public final ImageView topImage;

  protected FaqBaseBinding(Object paramBindingComponent, View paramView, ContactBlockBinding paramContactBlockBinding, RecyclerView paramRecyclerView, NestedScrollView paramNestedScrollView, ImageView paramImageView) {
    super(paramBindingComponent, paramView, 1);
    this.contactInclude = paramContactBlockBinding;
    setContainedBinding(this.contactInclude);
    this.itemList = paramRecyclerView;
    this.scrollView = paramNestedScrollView;
    this.topImage = paramImageView;
  }
}
