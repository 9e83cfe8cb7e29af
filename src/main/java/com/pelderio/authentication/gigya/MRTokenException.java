/*
 * Unchecked exception whose message is passed unchanged to RuntimeException.
 */
package com.pelderio.authentication.gigya;

/**
 * The sign-in service's answer carries no usable token.
 */
public class MRTokenException extends RuntimeException {

    public MRTokenException(String message) {
        super(message);
    }
}
