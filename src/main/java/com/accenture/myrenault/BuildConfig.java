package com.accenture.myrenault;

/**
 * Build constants of the app (what the Android build would generate). Only the production flavor
 * is built here.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.accenture.myrenault";
    public static final String FLAVOR = "prod";

    private BuildConfig() {
    }
}
