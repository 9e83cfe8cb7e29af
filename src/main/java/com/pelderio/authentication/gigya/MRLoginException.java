/*
 * Unchecked sign-in refusal; for example, reason 400 with details "x" gives the message "400: x".
 */
package com.pelderio.authentication.gigya;

/**
 * The sign-in service refused a login: its error code and details.
 */
public class MRLoginException extends RuntimeException {

    public final int reason;
    public final String errorDatails;

    public MRLoginException(int reason, String errorDatails) {
        super(reason + ": " + errorDatails);
        this.reason = reason;
        this.errorDatails = errorDatails;
    }
}
