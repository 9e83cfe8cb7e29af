// Stand-in for Fabric Crashlytics (com.crashlytics.android:crashlytics), which no registry serves.
// The crash-reporting service is not rebuilt: logged messages go to the Android log.
package com.crashlytics.android;

import android.util.Log;

/** Crash-report log: the messages that would travel with the next crash report. */
public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
