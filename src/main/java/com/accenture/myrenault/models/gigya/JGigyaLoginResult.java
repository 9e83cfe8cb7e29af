/*
 * A plain holder of public fields; a field never set stays null, or 0 for the two int fields.
 * getUID returns uid as it is.
 */
package com.accenture.myrenault.models.gigya;

/**
 * The sign-in service's answer to accounts.login, as the login flow reads it: the user's id and
 * signature, and the service's status and error fields.
 */
public class JGigyaLoginResult {
    public String uid;
    public String signatureTimestamp;
    public String uidSignature;
    public int errorCode;
    public String errorDetails;
    public String errorMessage;
    public int statusCode;
    public String statusReason;

    public String getUID() {
        return uid;
    }
}
