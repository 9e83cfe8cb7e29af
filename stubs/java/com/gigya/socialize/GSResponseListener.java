// Stand-in for the sign-in SDK's com.gigya.socialize.GSResponseListener (SDK not served).
package com.gigya.socialize;

/**
 * Receives the answer of a request sent through the sign-in SDK.
 */
public interface GSResponseListener {

    void onGSResponse(String method, GSResponse response, Object context);
}
