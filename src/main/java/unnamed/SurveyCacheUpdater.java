/*
 * Runnable that, when run, writes its captured survey to SurveysCacheManager, so the cache update
 * can be posted to any thread or executor.
 */
package unnamed;

import com.instabug.survey.cache.SurveysCacheManager;
import com.instabug.survey.models.Survey;

public final class SurveyCacheUpdater implements Runnable {
    final SurveyActivityPresenter presenter;
    final Survey survey;

    public SurveyCacheUpdater(SurveyActivityPresenter surveyActivityPresenter, Survey survey) {
        this.presenter = surveyActivityPresenter;
        this.survey = survey;
    }

    @Override
    public void run() {
        SurveysCacheManager.update(this.survey);
    }
}
