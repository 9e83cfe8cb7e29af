/*
 * Checked exception raised when sign-in meets an account awaiting e-mail verification; its message
 * names the email, and its fields carry what is needed to resend.
 */
package com.pelderio.authentication.gigya;

/**
 * The account of {@link #email} exists but its e-mail is not verified yet; {@link #errorDatails}
 * holds the registration token to resend the activation mail with.
 */
public class EmailActivationException extends Exception {

    public final String errorDatails;
    public final String email;

    public EmailActivationException(String errorDatails, String email) {
        super("Account pending verification: " + email);
        this.errorDatails = errorDatails;
        this.email = email;
    }
}
