/*
 * Feature checks for surveys, plus dispatch of the show and dismiss callbacks held in
 * SurveyAccessors. Availability and enabled state are separate queries to InstabugCore, and only
 * the exact ENABLED state counts as enabled. Each notify method posts its callback to the main
 * looper and logs, rather than throws, if posting or the callback fails.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.instabug.library.Feature;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;

public class SurveyFeatureUtils {
    public static boolean isSurveysFeatureAvailable() {
        return InstabugCore.isFeatureAvailable(Feature.SURVEYS);
    }

    public static boolean isSurveysFeatureEnabled() {
        return InstabugCore.getFeatureState(Feature.SURVEYS) == Feature.State.ENABLED;
    }

    public static void notifySurveyShown() {
        // The null check runs on the calling thread; the callback is fetched again when run()
        // executes on the main thread, and any exception there, including one from a null result,
        // is logged.
        if (SurveyAccessors.getShowCallback() != null) {
            try {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SurveyAccessors.getShowCallback().onShow();
                        } catch (Exception e) {
                            InstabugSDKLogger.e(SurveyFeatureUtils.class, "AfterShowingSurveyRunnable has been failed to run.", e);
                        }
                    }
                });
            } catch (Exception e) {
                InstabugSDKLogger.e(SurveyFeatureUtils.class, "AfterShowingSurveyRunnable has been failed to run.", e);
            }
        }
    }

    public static void notifySurveyDismissed() {
        // Same pattern as notifySurveyShown, using the dismiss callback instead.
        if (SurveyAccessors.getDismissCallback() != null) {
            try {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            SurveyAccessors.getDismissCallback().onDismiss();
                        } catch (Exception e) {
                            InstabugSDKLogger.e(SurveyFeatureUtils.class, "AfterShowingSurveyRunnable has been failed to run.", e);
                        }
                    }
                });
            } catch (Exception e) {
                InstabugSDKLogger.e(SurveyFeatureUtils.class, "AfterShowingSurveyRunnable has been failed to run.", e);
            }
        }
    }
}
