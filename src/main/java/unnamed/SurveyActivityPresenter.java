/*
 * Presenter for the survey screen. updateSurveyType stores the given type and passes the int that
 * com.instabug.survey.e.b.a returns for the activity and that type to either showQuestion or
 * showProgress. dismissSurvey marks the survey dismissed, decides whether it may be shown again,
 * and writes it to SurveysCacheManager. It then records the last survey time and starts the
 * submitter service with the host view's launch intent.
 */
package unnamed;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.instabug.library.core.ui.BasePresenter;
import com.instabug.survey.cache.SurveysCacheManager;
import com.instabug.survey.models.Survey;
import com.instabug.survey.network.service.InstabugSurveysSubmitterService;

public final class SurveyActivityPresenter extends BasePresenter<SurveyStepContract.View2> {

    public com.instabug.survey.ui.g surveyType;

    public SurveyActivityPresenter(SurveyStepContract.View2 view) {
        super(view);
    }

    public void updateSurveyType(com.instabug.survey.ui.g surveyType, boolean isQuestion) {
        this.surveyType = surveyType;

        // Each null check turns the call into a no-op once the weakly held view or its activity is
        // gone; the type is still stored.
        if (view != null) {
            SurveyStepContract.View2 hostView = view.get();
            if (hostView != null && hostView.getViewContext() != null) {
                AppCompatActivity activity = hostView.getViewContext();
                if (activity != null) {
                    int position = com.instabug.survey.e.b.a(activity, surveyType);
                    if (isQuestion) {
                        hostView.showQuestion(position);
                    } else {
                        hostView.showProgress(position);
                    }
                }
            }
        }
    }

    public void dismissSurvey(Survey survey) {
        // Save survey
        if (survey != null) {
            survey.setDismissed();
            // Only a cancelled survey whose session counter has reached
            // SurveyAccessors.getReshowSessionCount() is reconsidered. An opt-in survey is
            // re-armed with its counter reset to zero. Any other such survey is blocked from
            // showing again unless its counter is already 0.
            if (survey.isCancelled() && survey.getSessionCounter() >= SurveyAccessors.getReshowSessionCount()) {
                if (survey.isOptInSurvey()) {
                    survey.setShouldShowAgain(true);
                    survey.resetSessionsCounter();
                } else if (survey.getSessionCounter() != 0) {
                    survey.setShouldShowAgain(false);
                }
            }

            // The cache write and the timestamp come before the view checks, so they happen even
            // when the view is already gone.
            SurveysCacheManager.update(survey);

            SurveyPrefs.instance.setLastSurveyTime(System.currentTimeMillis());

            if (view.get() != null) {
                SurveyStepContract.View2 hostView = view.get();

                if (hostView == null || hostView.getViewContext() == null) {
                    return;
                }
                Intent launchIntent = hostView.getLaunchIntent();

                // Start service for submitting
                InstabugSurveysSubmitterService.a(hostView.getViewContext(), launchIntent);

                // Runs only after the submitter service has been started for this survey.
                hostView.setNextButtonEnabled(false);
            }

        }
    }


    public static boolean isSurveyFeatureEnabled() {
        return SurveyAccessors.getShown();
    }
}
