// Stand-in for dagger-android-support's AndroidSupportInjection (com.google.dagger:dagger-android-support 2.23.2),
// whose served AAR is built on the pre-AndroidX android.support.v4.app.Fragment. Same lookup, on androidx Fragment.
package dagger.android.support;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/** Injects the members of an androidx fragment from the nearest host that holds an injector. */
public final class AndroidSupportInjection {

    private AndroidSupportInjection() {
    }

    /**
     * Looks for the injector in the fragment's parent fragments (nearest first), then in its activity,
     * then in the application, and injects the fragment with the first one found.
     *
     * @throws IllegalArgumentException when no host holds an injector
     */
    public static void inject(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        Object host = findHost(fragment);
        AndroidInjector<? super Fragment> injector;
        if (host instanceof HasAndroidInjector) {
            injector = ((HasAndroidInjector) host).androidInjector();
        } else {
            injector = ((HasSupportFragmentInjector) host).supportFragmentInjector();
        }
        if (injector == null) {
            throw new NullPointerException(host.getClass().getName() + " returned a null injector");
        }
        injector.inject(fragment);
    }

    private static Object findHost(Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        while (parent != null) {
            if (isHost(parent)) {
                return parent;
            }
            parent = parent.getParentFragment();
        }
        Activity activity = fragment.getActivity();
        if (isHost(activity)) {
            return activity;
        }
        // With no activity this ends in IllegalArgumentException, whereas dagger calls
        // getApplication on the activity unconditionally and so fails there with a
        // NullPointerException.
        Application application = activity == null ? null : activity.getApplication();
        if (isHost(application)) {
            return application;
        }
        throw new IllegalArgumentException(
                "No injector was found for " + fragment.getClass().getCanonicalName());
    }

    private static boolean isHost(Object candidate) {
        return candidate instanceof HasAndroidInjector || candidate instanceof HasSupportFragmentInjector;
    }
}
