/*
 * Validates one form field according to its type key, writes the worded error on its
 * TextInputLayout and returns it as a Validation. validate runs on demand and, after bind,
 * whenever the field loses the focus. Added to the field as a TextWatcher, it only clears a shown
 * error on each edit and never validates while the user types.
 */
package com.accenture.myrenault.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import unnamed.WordingRepository;
import unnamed.WordingUtils;

/**
 * Checks one field of a form ("email" or "password") and shows the error on its TextInputLayout.
 * The error is cleared as soon as the user edits the field again.
 */
public class CustomTextWatcher implements TextWatcher {

    /** Result of a check: isPassed is false when the field holds an error. */
    public static final class Validation {
        public final boolean isPassed;
        public final String error;

        Validation(boolean isPassed, String error) {
            this.isPassed = isPassed;
            this.error = error;
        }
    }

    private final String type;
    private final EditText input;
    private final TextInputLayout layout;

    public CustomTextWatcher(String type, EditText input, TextInputLayout layout) {
        this.type = type;
        this.input = input;
        this.layout = layout;
    }

    /** Checks the field again when it loses the focus. */
    public void bind(EditText editText) {
        // Replaces the field's focus listener; on a ClearableEditText or
        // ClearableTextInputEditText, this listener runs beside the clear icon's instead of
        // replacing it.
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                validate();
            }
        });
    }

    /** Checks the field, shows the error on the layout (or clears it) and returns the result. */
    public Validation validate() {
        // Surrounding spaces are ignored, so a field of blanks counts as empty.
        String text = input.getText() == null ? "" : input.getText().toString().trim();
        String errorKey = null;
        if ("email".equals(type)) {
            // An email must be non-empty and match the platform's email address pattern; a
            // password only needs to be non-empty; any other type always passes.
            if (TextUtils.isEmpty(text) || !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                errorKey = "signup_error_mail";
            }
        } else if ("password".equals(type)) {
            if (TextUtils.isEmpty(text)) {
                errorKey = "signup_error_password";
            }
        }
        String error = null;
        if (errorKey != null) {
            // The error text comes from the wording map of the WordingRepository instance, looked
            // up by the error key.
            Map<String, String> wording =
                    WordingRepository.Companion.getInstance(input.getContext().getApplicationContext()).getWording();
            error = WordingUtils.getOrKey(wording, errorKey);
        }
        // A passing check also clears an earlier error.
        layout.setErrorEnabled(error != null);
        layout.setError(error);
        return new Validation(error == null, error);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clears only an error that is shown, so editing a valid field leaves the layout alone.
        if (layout.getError() != null) {
            layout.setError(null);
            layout.setErrorEnabled(false);
        }
    }
}
