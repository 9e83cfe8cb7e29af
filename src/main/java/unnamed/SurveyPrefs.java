/*
 * Wraps the SharedPreferences file "instabug_survey" with one editor made in the constructor and
 * reused by every write, each followed by apply(). The constructor does not assign the static
 * instance, so that must be done separately.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SurveyPrefs {
    SharedPreferences.Editor editor;
    public SharedPreferences preferences;
    public static SurveyPrefs instance;
    public SurveyPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("instabug_survey",0);
        editor = preferences.edit();
    }

    public final void setLastSurveyTime(long timestamp) {
        editor.putLong("last_survey_time", timestamp);
        editor.apply();
    }

    // Returns 4 if never set
    @Deprecated
    public final int getReshowAfterSessionCount() {
        // Shares its key with SurveyAccessors.setReshowCounts.
        return preferences.getInt("survey_reshow_after_session_count", 4);
    }

    /**
     * Sets the time the country code was last fetched.
     * @param timestamp last fetch time
     */
    public final void setCountryCodeLastFetch(long timestamp) {
        editor.putLong("survey_resolve_country_code_last_fetch", timestamp);
        editor.apply();
    }

}
