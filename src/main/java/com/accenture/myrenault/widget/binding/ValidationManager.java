package com.accenture.myrenault.widget.binding;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Checks form fields against the rule given for each of them (e-mail, first name, last name,
 * mobile phone, password) and shows the result as the error of the field's TextInputLayout (or of
 * the field itself when it has none), which is what the forms read before submitting.
 *
 * Error texts are wording keys, resolved through the wording given to the constructor when it
 * holds them.
 */
public class ValidationManager {

    public static final int EMAIL = 0;
    public static final int FIRSTNAME = 1;
    public static final int LASTNAME = 2;
    public static final int MOBILE_PHONE = 3;
    public static final int PASSWORD = 4;

    /** Letters of any script, then letters, spaces, apostrophes, dots or hyphens (e.g. "Jean-Luc", "O'Neil"). */
    private static final Pattern NAME = Pattern.compile("^\\p{L}[\\p{L}\\p{M} '’.-]*$");
    /** An optional "+", then 6 to 15 digits, with spaces, dots or hyphens between them. */
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9](?:[ .-]?[0-9]){5,14}$");

    private final Map<String, String> wording;
    private final List<EditText> fields = new ArrayList<>();
    private final List<Integer> rules = new ArrayList<>();

    public ValidationManager() {
        this(Collections.<String, String>emptyMap());
    }

    public ValidationManager(Map<String, String> wording) {
        this.wording = wording != null ? wording : Collections.<String, String>emptyMap();
    }

    /** The wording key of the error for that text under that rule, or null when it passes. */
    public static String check(CharSequence value, int rule) {
        String text = value == null ? "" : value.toString().trim();
        switch (rule) {
            case EMAIL:
                return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches() ? null : "signup_error_mail";
            case FIRSTNAME:
                return NAME.matcher(text).matches() ? null : "signup_error_firstname";
            case LASTNAME:
                return NAME.matcher(text).matches() ? null : "signup_error_lastname";
            case MOBILE_PHONE:
                // The mobile phone is optional: only a number that is given is checked.
                return TextUtils.isEmpty(text) || PHONE.matcher(text).matches() ? null : "signup_error_phone";
            case PASSWORD:
                return !TextUtils.isEmpty(value) ? null : "signup_error_password";
            default:
                throw new IllegalArgumentException("Unknown validation rule " + rule);
        }
    }

    /** Adds a field to check with the given rule. */
    public ValidationManager add(EditText field, int rule) {
        check("", rule); // rejects an unknown rule now rather than at validation time
        fields.add(field);
        rules.add(rule);
        return this;
    }

    /** Checks one field with one rule, shows (or clears) its error and returns whether it passed. */
    public boolean validate(EditText field, int rule) {
        String key = check(field.getText(), rule);
        showError(field, key == null ? null : message(key));
        return key == null;
    }

    /** Checks every field added, shows each one's error and returns whether all passed. */
    public boolean validate() {
        boolean valid = true;
        for (int i = 0; i < fields.size(); i++) {
            valid &= validate(fields.get(i), rules.get(i));
        }
        return valid;
    }

    private String message(String key) {
        String text = wording.get(key);
        return text != null ? text : key;
    }

    /** The TextInputLayout around the field, if any. */
    public static TextInputLayout findLayout(View field) {
        ViewParent parent = field.getParent();
        while (parent instanceof View) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    private static void showError(EditText field, String error) {
        TextInputLayout layout = findLayout(field);
        if (layout != null) {
            layout.setErrorEnabled(error != null);
            layout.setError(error);
        } else {
            field.setError(error);
        }
    }
}
