// Stand-in for the sign-in SDK's com.gigya.socialize.GSResponse (SDK not served).
package com.gigya.socialize;

import org.json.JSONException;

/**
 * The answer of the sign-in service to one method: its JSON object, whose errorCode is 0 on
 * success.
 */
public class GSResponse {

    private final GSObject data;

    /**
     * The answer whose body is {@code responseText}; a body that is not a JSON object gives an
     * answer with an error code.
     */
    public GSResponse(String responseText) {
        GSObject parsed;
        try {
            parsed = new GSObject(responseText);
        } catch (JSONException e) {
            parsed = new GSObject();
            parsed.put("errorCode", 500001);
            parsed.put("errorMessage", "Invalid response: " + e.getMessage());
        }
        this.data = parsed;
    }

    public int getErrorCode() {
        return data.getInt("errorCode", 0);
    }

    public String getErrorMessage() {
        return data.getString("errorMessage", null);
    }

    public String getErrorDetails() {
        return data.getString("errorDetails", null);
    }

    public GSObject getData() {
        return data;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
