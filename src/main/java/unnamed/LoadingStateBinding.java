/*
 * Holds references to a loading-state layout: title, subtitle, message, detail and action texts,
 * an icon, a progress bar and their container. Two bound values, an OfferDetails view model and a
 * showProgress flag, sit in protected fields for subclasses to set. The base class tracks one
 * local observable field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingStateBinding extends ViewDataBinding {
  public final AppCompatTextView actionView;
  public final AppCompatTextView detailView;
  public final LinearLayout containerLayout;
  public final AppCompatImageView iconView;
  public final ProgressBar progressBar;
  public final AppCompatTextView messageView;
  public final AppCompatTextView subtitleView;
  public final AppCompatTextView titleView;
  protected OfferDetails viewModel;
  protected boolean showProgress;

  /**
   * Parameters arrive in a different order from the fields, with the message view and progress bar
   * before the container, so callers must keep this order.
   */
  protected LoadingStateBinding(Object bindingComponent, View root,
      AppCompatTextView actionView, AppCompatTextView detailView, AppCompatTextView messageView,
      ProgressBar progressBar, LinearLayout containerLayout, AppCompatImageView iconView,
      AppCompatTextView subtitleView, AppCompatTextView titleView) {
    super(bindingComponent, root, 1);
    this.actionView = actionView;
    this.detailView = detailView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.messageView = messageView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
