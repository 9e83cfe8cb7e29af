// Stand-in for the sign-in SDK's com.gigya.socialize.android.GSSession (SDK not served).
package com.gigya.socialize.android;

/**
 * The session that the sign-in service opened at login (its sessionInfo).
 */
public class GSSession {

    private final String token;

    GSSession(String token) {
        this.token = token;
    }

    public boolean isValid() {
        return token != null && !token.isEmpty();
    }

    public String getToken() {
        return token;
    }
}
