/*
 * Validates form fields live: setValidation attaches a watcher to an EditText that, after each
 * change, runs check with the field's rule, turns the returned wording key into text and hands it
 * to showError, which finds the field's TextInputLayout. The watcher is kept in the field's tag so
 * that binding again swaps it instead of stacking watchers.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import com.accenture.myrenault.R;
import com.accenture.myrenault.widget.binding.ValidationManager;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

/**
 * Binding adapters that check a form field with a ValidationManager rule while it is edited and
 * show the error (a wording text) on its TextInputLayout, or on the field when it has none. The
 * forms read those errors before they submit.
 */
public final class ValidationBindingAdapters2 {

    /** Letters of any script, then letters, spaces, apostrophes, dots or hyphens (e.g. "Jean-Luc", "O'Neil"). */
    private static final Pattern NAME = Pattern.compile("^\\p{L}[\\p{L}\\p{M} '’.-]*$");
    /** An optional "+", then 6 to 15 digits, with spaces, dots or hyphens between them. */
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9](?:[ .-]?[0-9]){5,14}$");

    private ValidationBindingAdapters2() {
    }

    /** Checks the field with the rule after each edit; binding again replaces the earlier check. */
    public static void setValidation(EditText field, int rule, Konfig konfig) {
        // Without removing the earlier watcher, each rebind would add one more check per edit.
        Object previous = field.getTag(R.id.validation_watcher);
        if (previous instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) previous);
        }
        TextWatcher watcher = createTextWatcher(konfig, field, rule);
        field.setTag(R.id.validation_watcher, watcher);
        field.addTextChangedListener(watcher);
    }

    /** A watcher that checks the field with the rule after each edit and shows or clears its error. */
    public static TextWatcher createTextWatcher(Konfig konfig, final EditText field, final int rule) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only when the text changes, setText included, so a field whose text never
                // changes shows no error.
                String key = check(s, rule);
                // A key missing from the wording is shown as the key itself.
                String error = key == null ? null : WordingUtils.getOrKey(
                        WordingRepository.Companion.getInstance(field.getContext().getApplicationContext()).getWording(), key);
                showError(field, error);
            }
        };
    }

    /** The wording key of the error for that text under that rule, or null when it passes. */
    private static String check(CharSequence value, int rule) {
        // Null text counts as empty, and surrounding spaces are ignored for every rule but the
        // password.
        String text = value == null ? "" : value.toString().trim();
        switch (rule) {
            case ValidationManager.EMAIL:
                return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches() ? null : "signup_error_mail";
            case ValidationManager.FIRSTNAME:
                // E.g. "Jean-Luc" passes, while "-Luc" and empty text fail because the first
                // character must be a letter.
                return NAME.matcher(text).matches() ? null : "signup_error_firstname";
            case ValidationManager.LASTNAME:
                return NAME.matcher(text).matches() ? null : "signup_error_lastname";
            case ValidationManager.MOBILE_PHONE:
                // The mobile phone is optional: only a number that is given is checked.
                return TextUtils.isEmpty(text) || PHONE.matcher(text).matches() ? null : "signup_error_phone";
            case ValidationManager.PASSWORD:
                // The password is checked as typed, only for not being empty.
                return !TextUtils.isEmpty(value) ? null : "signup_error_password";
            default:
                // An unknown rule fails at the first change of the field's text, not at binding
                // time.
                throw new IllegalArgumentException("Unknown validation rule " + rule);
        }
    }

    private static void showError(EditText field, String error) {
        ViewParent parent = field.getParent();
        // TextInputLayout places the EditText inside an inner frame, so the search climbs past the
        // direct parent; it stops at the first ancestor that is not a View.
        while (parent instanceof View && !(parent instanceof TextInputLayout)) {
            parent = parent.getParent();
        }
        if (parent instanceof TextInputLayout) {
            TextInputLayout layout = (TextInputLayout) parent;
            // Clearing the error also disables it, which removes the space the error line took.
            layout.setErrorEnabled(error != null);
            layout.setError(error);
        } else {
            field.setError(error);
        }
    }
}
