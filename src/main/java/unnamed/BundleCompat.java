package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BundleCompat {

    /**
     * If you're storing {@link IBinder} in a {@link Bundle}, use this method
     * instead of the standard one, because it works on all API levels
     *
     * @param key Name of the {@link IBinder} to retrieve
     */
    public static IBinder getBinder(Bundle instance, String key) {
        // Bundle.getBinder is public only from API 18; older levels reach the hidden getIBinder
        // method through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return instance.getBinder(key);
        } else {
            return BundleCompat.ReflectiveBundle.getBinderReflective(instance, key);
        }
    }

    public static final class ReflectiveBundle {
        private static Method getIBinderMethod;
        private static boolean lookupDone = false;

        /** Reflective lookup of getIBinder */
        public static IBinder getBinderReflective(Bundle instance, String key) {
            // The lookup runs at most once per process; a missing method leaves getIBinderMethod
            // null and every later call returns null.
            if (!lookupDone) {
                try {
                    getIBinderMethod = Bundle.class.getMethod("getIBinder", String.class);
                    getIBinderMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                }
                lookupDone = true;
            }

            if (getIBinderMethod != null) {
                try {
                    return (IBinder) getIBinderMethod.invoke(instance, key);
                } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
                    // After any invocation failure the method is dropped, so all later calls
                    // return null without retrying.
                    getIBinderMethod = null;
                }
            }

            return null;
        }

        public static boolean lookupEnabled;
        public static Method getIBinderMethodPublic;
    }
}
