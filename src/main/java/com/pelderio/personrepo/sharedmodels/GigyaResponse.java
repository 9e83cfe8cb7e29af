/*
 * Carries the error fields and registration token of a sign-in answer in one type, whether it was
 * built from a GSResponse of the sign-in SDK or decoded from JSON. data is transient, so Gson and
 * Java serialization both leave it out, and getString falls back to the default whenever data is
 * null.
 */
package com.pelderio.personrepo.sharedmodels;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;

/**
 * The answer of the sign-in service to one method: its error fields, and the whole answer as
 * {@link #data} when it came through the sign-in SDK. Registration answers come from the wired API
 * as JSON, which fills the same fields except data.
 */
public class GigyaResponse {

    public int errorCode;
    public String errorMessage;
    public String errorDetails;
    public String regToken;
    public transient GSObject data;

    public GigyaResponse(GSResponse response) {
        this.errorCode = response.getErrorCode();
        this.errorMessage = response.getErrorMessage();
        this.errorDetails = response.getErrorDetails();
        this.data = response.getData();
        this.regToken = data.getString("regToken", null);
    }

    public String getString(String key, String defaultValue) {
        return data == null ? defaultValue : data.getString(key, defaultValue);
    }
}
