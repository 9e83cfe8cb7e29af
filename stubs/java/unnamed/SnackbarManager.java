// Stand-in for the Instabug SDK's toast timer manager that SnackbarSwipeDismissBehavior pauses and
// resumes (in 9.1.4 the package-private com.instabug.featuresrequest.ui.custom.d,
// "InstaToastManager", with its package-private listener): holds each shown toast's auto-dismiss
// timer on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

final class SnackbarManager {

    /** A shown toast: how long it stays up and how it goes away. */
    interface Listener {
        long getDuration();

        void dismiss();
    }

    private static SnackbarManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Listener, Runnable> timeouts = new HashMap<>();

    static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Stops the listener's auto-dismiss timer, for as long as the toast is touched. */
    synchronized void pause(Listener listener) {
        Runnable timeout = timeouts.remove(listener);
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
    }

    /** Starts the listener's auto-dismiss timer again, for its full duration. */
    synchronized void resume(final Listener listener) {
        pause(listener);
        Runnable timeout = new Runnable() {
            @Override
            public void run() {
                synchronized (SnackbarManager.this) {
                    timeouts.remove(listener);
                }
                listener.dismiss();
            }
        };
        timeouts.put(listener, timeout);
        handler.postDelayed(timeout, listener.getDuration());
    }
}
