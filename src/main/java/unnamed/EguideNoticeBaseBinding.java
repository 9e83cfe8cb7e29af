/*
 * Holds typed references to the notice screen's scroll view, top image, item list and progress
 * bar, plus a loading flag that the subclass turns into visibility for the list and the progress
 * bar. The subclass implementation of setLoading stores the value, marks the binding dirty and
 * schedules a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EguideNoticeBaseBinding
    extends ViewDataBinding {
  protected boolean loading;
  public final NestedScrollView scrollView;
  public final ImageView topImage;
  public final RecyclerView itemList;
  public final ProgressBar progressBar;

  protected EguideNoticeBaseBinding(Object paramBindingComponent, View paramView, NestedScrollView paramNestedScrollView, ImageView paramImageView, RecyclerView paramRecyclerView, ProgressBar paramProgressBar) {
    super(paramBindingComponent, paramView, 0);
    this.scrollView = paramNestedScrollView;
    this.topImage = paramImageView;
    this.itemList = paramRecyclerView;
    this.progressBar = paramProgressBar;
  }

  public abstract void setLoading(boolean paramBoolean);
}
