/*
 * Runs the app's application with a keystore provider installed ahead of its own setup. It tracks
 * each activity's lifecycle step through callbacks so that onTerminate can wind the remaining
 * screens down, newest first.
 */
package com.accenture.myrenault;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;
import androidx.test.platform.app.InstrumentationRegistry;
import devicekeystore.AndroidKeyStoreStandIn;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The manifest's application as a device runs it: the platform registers its "AndroidKeyStore"
 * provider before any app code, which the JVM under Robolectric does not; this does it first.
 * Robolectric ends each test by terminating the application but leaves the screens that the test
 * built open, still observing the databases that the next test fills: this closes them then, the
 * newest first, as the device closes the screens of an ended task.
 */
public class DeviceApplication extends CustomApplication {

    /** The open screens in the order they were created, each at its step: 1 created, 2 started, 3 resumed. */
    private final Map<Activity, Integer> screens = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        // Installed before super.onCreate so that the application's own setup already finds the
        // provider.
        AndroidKeyStoreStandIn.install();
        super.onCreate();
        // The callbacks keep the map current; onTerminate relies on them to lower each entry while
        // it closes the screen.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity screen, Bundle state) { screens.put(screen, 1); }
            @Override public void onActivityStarted(Activity screen) { screens.put(screen, 2); }
            @Override public void onActivityResumed(Activity screen) { screens.put(screen, 3); }
            @Override public void onActivityPaused(Activity screen) { screens.put(screen, 2); }
            @Override public void onActivityStopped(Activity screen) { screens.put(screen, 1); }
            @Override public void onActivitySaveInstanceState(Activity screen, Bundle state) { }
            @Override public void onActivityDestroyed(Activity screen) { screens.remove(screen); }
        });
    }

    @Override
    public void onTerminate() {
        // A copy, since destroying a screen removes it from the map while the loop runs; reversed,
        // it starts from the newest screen.
        List<Activity> open = new ArrayList<>(screens.keySet());
        Collections.reverse(open);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity screen : open) {
            // The checks run in order on a value the pause callback has just lowered: a resumed
            // screen is paused, then reads 2 and is stopped, and is destroyed last; a screen
            // already at 1 is only destroyed.
            if (screens.get(screen) == 3) instrumentation.callActivityOnPause(screen);
            if (screens.get(screen) == 2) {
                // performStop is reached by reflection with true and a reason string, the two
                // arguments its signature takes here.
                ReflectionHelpers.callInstanceMethod(screen, "performStop",
                        ClassParameter.from(boolean.class, true), ClassParameter.from(String.class, "test ended"));
            }
            instrumentation.callActivityOnDestroy(screen);
        }
        super.onTerminate();
    }
}
