// Stand-in for the Neolane / Adobe Campaign mobile SDK (com.neolane.android.v1), which no registry
// serves. The push-campaign service is not rebuilt: the instance keeps the settings it is given.
package com.neolane.android.v1;

import android.content.Context;

import java.util.Map;

/** The shared SDK instance, configured once at start with the integration key and the hosts. */
public final class Neolane {

    private static Neolane instance;

    private String integrationKey;
    private String marketingHost;
    private String trackingHost;
    private String registeredToken;
    private String registeredUserKey;

    private Neolane() {
    }

    public static synchronized Neolane getInstance() {
        if (instance == null) {
            instance = new Neolane();
        }
        return instance;
    }

    public void setIntegrationKey(String integrationKey) {
        this.integrationKey = integrationKey;
    }

    public void setMarketingHost(String marketingHost) {
        this.marketingHost = marketingHost;
    }

    public void setTrackingHost(String trackingHost) {
        this.trackingHost = trackingHost;
    }

    /**
     * Registers the push token of this device for the user. The SDK must have its integration key
     * and marketing host first.
     */
    public synchronized void registerDevice(String token, String userKey, Map<String, Object> additionalParams, Context context)
            throws NeolaneException {
        if (integrationKey == null || marketingHost == null) {
            throw new NeolaneException("The integration key and the marketing host must be set before registering");
        }
        // Only the token and user key are kept here, and additionalParams and context are ignored,
        // unlike the Neolane SDK, which sends the registration to the marketing host.
        registeredToken = token;
        registeredUserKey = userKey;
    }

    /** The token of the last registration, null before any. */
    public synchronized String getRegisteredToken() {
        return registeredToken;
    }

    /** The user key of the last registration, null before any. */
    public synchronized String getRegisteredUserKey() {
        return registeredUserKey;
    }
}
