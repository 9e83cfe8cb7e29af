/*
 * Holds typed references to the views of an ivi check step layout: an action button, an image,
 * three texts, a progress bar, two frames and a ConstraintLayout. The subclass decides which view
 * fills which field; this class only stores them once and watches no observable fields, as the 0
 * passed to the parent shows.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

public abstract class IviCheckBaseBinding
    extends ViewDataBinding {
  public final MyrRoundedButton actionButton;
  public final ConstraintLayout rootLayout;
  public final ImageView imageView;
  public final ProgressBar progressBar;
  public final FrameLayout frameOne;
  public final FrameLayout frameTwo;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;

  protected IviCheckBaseBinding(Object paramBindingComponent, View paramView, MyrRoundedButton paramMyrRoundedButton, ConstraintLayout paramConstraintLayout, ImageView paramImageView, ProgressBar paramProgressBar, FrameLayout paramFrameLayout1, FrameLayout paramFrameLayout2, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    super(paramBindingComponent, paramView, 0);
    // Parameter order must match the slot order the subclass passes, or views land in the wrong
    // fields.
    this.actionButton = paramMyrRoundedButton;
    this.rootLayout = paramConstraintLayout;
    this.imageView = paramImageView;
    this.progressBar = paramProgressBar;
    this.frameOne = paramFrameLayout1;
    this.frameTwo = paramFrameLayout2;
    this.textOne = paramTextView1;
    this.textTwo = paramTextView2;
    this.textThree = paramTextView3;
  }
}
