/*
 * Links a survey view to its survey: the constructor passes the view to BasePresenter and keeps
 * the survey in a package-private field.
 */
package unnamed;

import com.instabug.library.core.ui.BasePresenter;
import com.instabug.survey.models.Survey;

/**
 * Presenter for displaying Survey.
 */
public final class SurveyPresenter
        extends BasePresenter<SurveyContract.ViewContract>
        implements SurveyContract.PresenterContract {

    Survey survey;

    SurveyPresenter(SurveyContract.ViewContract view, Survey survey) {
        super(view);
        this.survey = survey;
    }

}
