/*
 * Holds the sign-up form's views and its three bound values: a RegistrationForm with the entered
 * data, a presenter and a Konfig. The views include first name, last name, email and password
 * inputs with their text input layouts, a civility spinner, a terms checkbox, an opt-in checkbox
 * and a create-account button. The constructor stores each view reference once. SignUpBindingImpl
 * implements the three setters, which write the protected fields and schedule a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.features.signup.SignUpActivityPresenter;
import com.accenture.myrenault.features.signup.widget.CheckBoxLayout;
import com.accenture.myrenault.widget.ClearableTextInputEditText;
import com.accenture.myrenault.widget.binding.CivilitySpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradeza.configurator.central.model.configuration.Konfig;

public abstract class SignUpBinding extends ViewDataBinding {
    public final LinearLayout dummyLayout;

    public final ImageView imageView;

    /**
     * The name and email inputs are clearable variants, while the password uses a plain
     * TextInputEditText.
     */
    public final ClearableTextInputEditText emailField;

    public final ClearableTextInputEditText firstNameField;

    public final ClearableTextInputEditText lastNameField;

    public final TextInputEditText passwordField;

    public final LinearLayout titleLayout;

    public final ScrollView scrollView;

    public final CoordinatorLayout coordinatorLayout;

    public final Button createAccountButton;

    public final TextView cguText;

    public final ConstraintLayout cguLayout;

    public final TextInputLayout cguTextInputLayout;

    public final CheckBox cguCheckBox;

    public final TextInputLayout firstNameLayout;

    public final TextInputLayout lastNameLayout;

    public final TextView legalText;

    public final TextInputLayout emailLayout;

    /**
     * In SignUpBindingImpl, the presenter drives this checkbox's text and the visibility of
     * cguCheckBoxLayout, not the form data.
     */
    public final CheckBox optinCheckBox;

    public final CheckBoxLayout cguCheckBoxLayout;

    public final TextInputLayout passwordLayout;

    public final CivilitySpinner civilitySpinner;

    /**
     * Holds the form values that the inputs read and write; in the implementation it is the only
     * one of the three values observed for field changes.
     */
    protected RegistrationForm formData;

    /**
     * Supplies the opt-in message text and the opt-in visibility.
     */
    protected SignUpActivityPresenter presenter;

    /**
     * Passed to the validators of the text inputs.
     */
    protected Konfig config;

    protected SignUpBinding(Object _bindingComponent, View _root, LinearLayout dummyLayout, ImageView imageView, ClearableTextInputEditText emailField,
                            ClearableTextInputEditText firstNameField, ClearableTextInputEditText lastNameField, TextInputEditText passwordField,
                            LinearLayout titleLayout, ScrollView scrollView, CoordinatorLayout coordinatorLayout, Button createAccountButton, TextView cguText,
                            ConstraintLayout cguLayout, TextInputLayout cguTextInputLayout, CheckBox cguCheckBox, TextInputLayout firstNameLayout,
                            TextInputLayout lastNameLayout, TextView legalText, TextInputLayout emailLayout, CheckBox optinCheckBox,
                            CheckBoxLayout cguCheckBoxLayout, TextInputLayout passwordLayout, CivilitySpinner civilitySpinner) {
        // Two local observable fields: the form data and the presenter's opt-in visibility.
        super(_bindingComponent, _root, 2);
        this.dummyLayout = dummyLayout;
        this.imageView = imageView;
        this.emailField = emailField;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.passwordField = passwordField;
        this.titleLayout = titleLayout;
        this.scrollView = scrollView;
        this.coordinatorLayout = coordinatorLayout;
        this.createAccountButton = createAccountButton;
        this.cguText = cguText;
        this.cguLayout = cguLayout;
        this.cguTextInputLayout = cguTextInputLayout;
        this.cguCheckBox = cguCheckBox;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.legalText = legalText;
        this.emailLayout = emailLayout;
        this.optinCheckBox = optinCheckBox;
        this.cguCheckBoxLayout = cguCheckBoxLayout;
        this.passwordLayout = passwordLayout;
        this.civilitySpinner = civilitySpinner;
    }

    /**
     * The implementation registers the new form for change tracking before binding, so the form's
     * later property changes refresh the inputs.
     */
    public abstract void setFormData(RegistrationForm formData);

    public abstract void setPresenter(SignUpActivityPresenter presenter);

    public abstract void setKonfig(Konfig config);
}
