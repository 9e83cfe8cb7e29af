/*
 * Holds typed references to a button, its root ConstraintLayout and a title TextView, set once by
 * the subclass constructor. The 0 passed to the parent means no observable fields are watched.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTitleBaseBinding
    extends ViewDataBinding {
  public final Button button;
  public final ConstraintLayout rootLayout;
  public final TextView titleText;

  protected ButtonTitleBaseBinding(Object paramBindingComponent, View paramView, Button paramButton, ConstraintLayout paramConstraintLayout, TextView paramTextView) {
    super(paramBindingComponent, paramView, 0);
    this.button = paramButton;
    this.rootLayout = paramConstraintLayout;
    this.titleText = paramTextView;
  }
}
