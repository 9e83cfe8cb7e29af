/*
 * Static entry points over two singletons: SurveyState holds in-memory flags, callbacks and the
 * resolved country code, while SurveyPrefs persists fetch times, reshow counts and the country
 * code in SharedPreferences. Both SurveyState.instance and SurveyPrefs.instance must be assigned
 * before any method here runs, or the call throws NullPointerException. Persisted writes go
 * through the shared editor and apply(), so they are written asynchronously.
 */
package unnamed;

import com.instabug.survey.OnDismissCallback;
import com.instabug.survey.OnShowCallback;

import java.util.concurrent.TimeUnit;

public final class SurveyAccessors {

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 milliseconds.
     */
    public static final long SEVEN_DAYS_MILLIS = TimeUnit.DAYS.toMillis(7);

    public static Boolean getShown() {
        // The primitive field is autoboxed, so the result is never null.
        return SurveyState.instance.shown;
    }

    public static int getReshowSessionCount() {
        // Reads the key that setReshowCounts writes, and falls back to 4 when it is unset.
        return SurveyPrefs.instance.getReshowAfterSessionCount();
    }

    public static void setCountryCodeLastFetch(long timestamp) {
        SurveyPrefs.instance.setCountryCodeLastFetch(timestamp);
    }

    public static void setEnabled(boolean isEnabled){
        SurveyState.instance.enabled = isEnabled;
    }

    public static boolean isEnabled() {
        return SurveyState.instance.enabled;
    }

    public static OnShowCallback getShowCallback() {
        return SurveyState.instance.showCallback;
    }

    public static void setShowCallback(OnShowCallback callback) {
        SurveyState.instance.showCallback = callback;
    }

    public static OnDismissCallback getDismissCallback() {
        return SurveyState.instance.dismissCallback;
    }

    public static void setDismissCallback(OnDismissCallback callback) {
        SurveyState.instance.dismissCallback = callback;
    }

    public static void setShown(boolean value) {
        SurveyState.instance.shown = value;
    }

    public static void setDismissed(boolean value) {
        SurveyState.instance.dismissed = value;
    }

    public static boolean isDismissed() {
        return SurveyState.instance.dismissed;
    }

    public static void setLastFetchTime(long timestampMillis) {
        SurveyPrefs instance = SurveyPrefs.instance;
        // The key must match the one getLastFetchTime reads, and apply() queues the write without
        // blocking.
        instance.editor.putLong("survey_last_fetch_time", timestampMillis);
        instance.editor.apply();
    }

    public static long getLastFetchTime() {
        // Returns 0 when no fetch time has been stored.
        return SurveyPrefs.instance.preferences.getLong("survey_last_fetch_time", 0L);
    }

    // Stores both reshow counts and marks them as set through the local API
    public static void setReshowCounts(int managerReshowAfterSessionCount, int reshowAfterDaysCount) {
        // All three values share one apply(), so they are committed together.
        SurveyPrefs instance = SurveyPrefs.instance;
        instance.editor.putInt("survey_reshow_after_session_count", managerReshowAfterSessionCount);
        instance.editor.putInt("survey_reshow_after_days_count", reshowAfterDaysCount);
        instance.editor.putBoolean("survey_reshow_set_by_local_api", true);
        instance.editor.apply();
    }

    public static void setCountryCode(String countryCode) {
        SurveyPrefs instance = SurveyPrefs.instance;
        // The key must match the one getCountryCode reads.
        instance.editor.putString("survey_resolve_country_code", countryCode);
        instance.editor.apply();
    }
    // Returns null if never set
    public static String getCountryCode() {
        return SurveyPrefs.instance.preferences.getString("survey_resolve_country_code", null);
    }

    /**
     * Gets the time the country code was last fetched.
     * @return long - last fetch timestamp
     */
    public static long getCountryCodeLastFetch() {
        // Written by SurveyPrefs.setCountryCodeLastFetch, and 0 means no fetch has been recorded.
        return SurveyPrefs.instance.preferences.getLong("survey_resolve_country_code_last_fetch", 0);
    }

    public static String getResolvedCountryCode() {
        // Held in memory only, unlike the persisted getCountryCode value, so it is null until set
        // in this process.
        return SurveyState.instance.resolvedCountryCode;
    }

    public static void setResolvedCountryCode(String countryCode) {
        SurveyState.instance.resolvedCountryCode = countryCode;
    }

}
