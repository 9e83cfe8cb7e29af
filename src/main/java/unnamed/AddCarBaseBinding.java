/*
 * Holds typed references to the views of the add-car layout so callers reach them directly. The
 * concrete subclass finds each view once and passes them up through the constructor, after which
 * the fields never change.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.ui.PoweredEdit;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

public abstract class AddCarBaseBinding
    extends ViewDataBinding {
  public final MyrRoundedButton submitButton;
  public final PoweredEdit firstInput;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView sectionText;
  public final TextView typeText;
  public final LinearLayout typeLayout;
  public final PoweredEdit secondInput;
  public final TextView helpText;
  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;
  public final ImageView headerImage;
  public final SwitchButton toggleSwitch;

  protected AddCarBaseBinding(Object paramBindingComponent, View paramView, MyrRoundedButton paramMyrRoundedButton, PoweredEdit paramPoweredEdit1, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, LinearLayout paramLinearLayout, PoweredEdit paramPoweredEdit2, TextView paramTextView5, TextInputLayout paramTextInputLayout1, TextInputLayout paramTextInputLayout2, ImageView paramImageView, SwitchButton paramSwitchButton) {
    // The trailing 0 tells ViewDataBinding there are no local observable fields to watch, so no
    // field listeners are created.
    super(paramBindingComponent, paramView, 0);
    // Argument order decides which view lands in which field; the subclass picks array slots to
    // match it, so reordering parameters here must be mirrored there.
    this.submitButton = paramMyrRoundedButton;
    this.firstInput = paramPoweredEdit1;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.sectionText = paramTextView3;
    this.typeText = paramTextView4;
    this.typeLayout = paramLinearLayout;
    this.secondInput = paramPoweredEdit2;
    this.helpText = paramTextView5;
    this.firstInputLayout = paramTextInputLayout1;
    this.secondInputLayout = paramTextInputLayout2;
    this.headerImage = paramImageView;
    this.toggleSwitch = paramSwitchButton;
  }
}
