/*
 * Groups the survey screen's contracts. The Fragment-backed view can show a survey, its details,
 * its result or its completion, and it reports response or submit errors using a category, an app
 * token and a base URL. The presenter adds nothing to the base presenter.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.survey.models.Survey;

public interface SurveyContract {

    interface ViewContract extends BaseContract.View<Fragment> {

        void showSurvey(Survey survey);

        void showResponseError(String surveyCategory, String appToken, String baseUrl);

        void showSurveyCompleted(Survey survey);

        void showSurveyResult(Survey survey);

        void showSurveyDetails(Survey survey);

        void showSubmitError(String surveyCategory, String appToken, String baseUrl);
    }

    interface PresenterContract extends BaseContract.Presenter {

    }
}
