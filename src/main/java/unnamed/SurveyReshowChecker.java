/*
 * Decides whether a survey may be shown again. If the local-API reshow flag in SurveyPrefs is
 * unset, the survey's target rule decides. If it is set, the dismissal time, session count and day
 * count from SurveyPrefs decide, and the survey must also be unanswered and allow showing again.
 */
package unnamed;

import com.instabug.survey.models.Survey;

import java.util.concurrent.TimeUnit;

public final class SurveyReshowChecker {
    SurveyReshowChecker() {
    }

    private static int daysBetween(long j, long j2) {
        // Whole days from j to j2, truncated toward zero: 47 hours gives 1, and j2 before j gives
        // zero or less.
        return (int) TimeUnit.DAYS.convert(j2 - j, TimeUnit.MILLISECONDS);
    }

    static boolean shouldShowSurvey(Survey survey) {
        SurveyPrefs surveyPrefs = SurveyPrefs.instance;
        if (!surveyPrefs.preferences.getBoolean("survey_reshow_set_by_local_api", false)) {
            com.instabug.survey.e.c.d targetRule = survey.getTarget().d();
            if (targetRule.b() == 1) {
                return (survey.isPaused() || survey.isAnswered() || survey.isCancelled() || survey.isLastEventDismiss()) ? false : true;
            }
            int sessionCount = targetRule.a();
            // getShownAt is multiplied by 1000 so it can be compared in milliseconds with
            // currentTimeMillis.
            int daysBetween = daysBetween(survey.getShownAt() * 1000, System.currentTimeMillis());
            // The a() value is compared against elapsed days, and only when the rule type is 0.
            return (targetRule.b() == 0) && daysBetween >= sessionCount;
        } else {
            // Never dismissed, or enough sessions and days have passed since the dismissal
            boolean z = survey.getDismissedAt() == 0 || ((survey.getSessionCounter() >= SurveyPrefs.instance.getReshowAfterSessionCount()) && (daysBetween(survey.getDismissedAt() * 1000, System.currentTimeMillis()) >= surveyPrefs.preferences.getInt("survey_reshow_after_days_count", 4)));
            return z && !survey.isAnswered() && survey.shouldShowAgain();
        }
    }
}
