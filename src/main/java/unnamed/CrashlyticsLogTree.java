/*
 * Timber tree that passes log messages to Crashlytics, dropping the tag and the throwable.
 */
package unnamed;

import timber.log.Timber;

public final class CrashlyticsLogTree extends Timber.Tree {

    // Only errors and warnings are forwarded
    @Override
    protected final void log(int priority, String tag, String message, Throwable t) {
        // 6 and 5 are Log.ERROR and Log.WARN.
        if (priority == 6 || priority == 5) {
            com.crashlytics.android.Crashlytics.log(message);
        }
    }
}
