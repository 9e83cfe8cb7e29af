/*
 * Two overloads hand an activity or a service to AndroidInjection, which looks up the injector
 * bound for the object's class and sets its @Inject members.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;

import dagger.android.AndroidInjection;

/**
 * Injection of the screens' members through dagger-android. Each call goes before
 * super.onCreate, so the injected fields are set before the base classes and the layout read them.
 */
public final class ActivityUtils {

    /**
     * Only static methods, so the class is never instantiated.
     */
    private ActivityUtils() {
    }

    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }

    public static void inject(Service service) {
        AndroidInjection.inject(service);
    }
}
