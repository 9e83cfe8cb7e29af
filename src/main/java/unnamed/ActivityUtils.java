package unnamed;

import android.app.Activity;
import android.app.Service;

import dagger.android.AndroidInjection;

/**
 * Injection of the screens' members through dagger-android. Each call goes before
 * super.onCreate, so the injected fields are set before the base classes and the layout read them.
 * The screens call it under several names; all of them inject the activity.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }

    public static void inject(Service service) {
        AndroidInjection.inject(service);
    }

    public static void setup(Activity activity) {
        inject(activity);
    }

    public static void setupActivity(Activity activity) {
        inject(activity);
    }

    public static void prepare(Activity activity) {
        inject(activity);
    }

    public static void prepareActivity(Activity activity) {
        inject(activity);
    }

    public static void init(Activity activity) {
        inject(activity);
    }

    public static void applyDefaults(Activity activity) {
        inject(activity);
    }

    public static void applyStyle(Activity activity) {
        inject(activity);
    }

    public static void applyWindowFlags(Activity activity) {
        inject(activity);
    }
}
