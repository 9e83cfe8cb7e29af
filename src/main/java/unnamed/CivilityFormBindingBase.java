/*
 * Holds the views of a personal details form and its two bound variables, a PersonViewModel and a
 * Konfig. The views are a civility spinner, the last name, first name, phone and email inputs each
 * with its wrapping TextInputLayout, a title text and a root frame. A concrete subclass passes the
 * view references in through the constructor and implements the two setters.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.widget.ClearableTextInputEditText;
import com.accenture.myrenault.widget.binding.CivilitySpinner;
import com.google.android.material.textfield.TextInputLayout;
import com.bradeza.configurator.central.model.configuration.Konfig;

public abstract class CivilityFormBindingBase extends ViewDataBinding {
    /**
     * Bound variables, protected so the concrete binding's setters and bind pass can reach them;
     * each stays null until a setter assigns it.
     */
    protected PersonViewModel viewModel;
    protected Konfig konfig;
    public final FrameLayout rootFrame;
    public final ClearableTextInputEditText lastNameInput;
    public final ClearableTextInputEditText firstNameInput;
    public final ClearableTextInputEditText phoneInput;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout emailLayout;
    public final ClearableTextInputEditText emailInput;
    public final CivilitySpinner civilitySpinner;
    public final TextView titleText;

    protected CivilityFormBindingBase(Object _bindingComponent, View _root
        , FrameLayout rootFrame
        , ClearableTextInputEditText lastNameInput
        , ClearableTextInputEditText firstNameInput
        , ClearableTextInputEditText phoneInput
        , TextInputLayout lastNameLayout
        , TextInputLayout firstNameLayout
        , TextInputLayout phoneLayout
        , TextInputLayout emailLayout
        , ClearableTextInputEditText emailInput
        , CivilitySpinner civilitySpinner
        , TextView titleText
    ) {
        // The third argument is the number of observable local-field slots the base binding
        // tracks, and this form reserves one.
        super(_bindingComponent, _root, 1);
        // Each view reference is final, so it stays fixed for the lifetime of the binding.
        this.rootFrame = rootFrame;
        this.lastNameInput = lastNameInput;
        this.firstNameInput = firstNameInput;
        this.phoneInput = phoneInput;
        this.lastNameLayout = lastNameLayout;
        this.firstNameLayout = firstNameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.civilitySpinner = civilitySpinner;
        this.titleText = titleText;
    }
    /**
     * Abstract, so each concrete layout decides how a new value marks its bindings dirty and
     * schedules a rebind.
     */
    public abstract void setKonfig(Konfig konfig);
    public abstract void setViewModel(PersonViewModel viewModel);
}
