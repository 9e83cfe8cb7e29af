/*
 * Callback interface that is given a survey when it is shown and again when it is dismissed.
 */
package unnamed;

import com.instabug.survey.models.Survey;

public interface SurveyActionListener {
    void onSurveyShown(Survey survey);
    void onSurveyDismissed(Survey survey);
}
