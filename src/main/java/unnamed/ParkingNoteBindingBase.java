/*
 * Declares the note input, its container and the observed car status, with one observed local
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.widget.ClearableEditText;

public abstract class ParkingNoteBindingBase extends ViewDataBinding {

  protected CarBoundView mCarStatus;
  public final ClearableEditText noteInput;

  public final LinearLayout container;

  protected ParkingNoteBindingBase(Object _bindingComponent, View _root,
      ClearableEditText noteInput, LinearLayout container) {
    // The 1 reserves the observed slot that the subclass fills with updateRegistration(0, ...).
    super(_bindingComponent, _root, 1);
    this.noteInput = noteInput;
    this.container = container;
  }
}
