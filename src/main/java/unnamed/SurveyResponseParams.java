/*
 * Fills a network request, in place, with one survey's response payload. The payload holds the
 * answered questions (skipped when the last event is a dismiss), the response time, the identified
 * user's name and email, the event history and the locale. populateSurveyRequest adds the
 * parameters and hands the event list to buildEventsJson. Any JSONException raised while building
 * objects propagates to the caller, which may leave the request with some parameters already
 * added.
 */
package unnamed;

import com.instabug.library.Instabug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.network.Request;
import com.instabug.survey.models.Survey;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SurveyResponseParams {

    public static void populateSurveyRequest(
            final Request request,
            final Survey survey
    ) throws JSONException {
        // answers are only sent when the last survey event is not a dismiss
        if (!survey.isLastEventDismiss()) {
            final ArrayList<com.instabug.survey.models.b> questions =
                    survey.getQuestions();
            final JSONArray answersJsonArray = new JSONArray();
            for (com.instabug.survey.models.b question : questions) {
                // Questions whose answer is null are skipped, so a survey with no such values
                // yields an empty array.
                String questionText = question.a();
                if (questionText != null) {
                    final JSONObject answerObject = new JSONObject();
                    answerObject.put("value", questionText);
                    answerObject.put("question_id", question.c());
                    answersJsonArray.put(answerObject);
                }
            }
            // The responses key is left out rather than sent empty. For example, three questions
            // with no non-null values give an empty array and no parameter.
            if (answersJsonArray.length() > 0) {
                request.addParameter("responses", answersJsonArray);
            }
        }
        // Unlike responses, this and the parameters below are added for dismissed surveys too.
        request.addParameter("responded_at", survey.getRespondedAt());

        request.addParameter("name", InstabugCore.getIdentifiedUsername());
        request.addParameter("email", Instabug.getUserEmail());

        // The whole event history is sent, whether or not answers were included.
        request.addParameter("events", buildEventsJson(survey.getSurveyEvents()));
        request.addParameter("locale", survey.getLocalization().a());
    }

    /**
     * Builds one object per event with its type, timestamp and index, in list order. An empty list
     * yields an empty array.
     */
    private static JSONArray buildEventsJson(ArrayList<com.instabug.survey.e.c.a> events) throws JSONException {
        final JSONArray jsonEvents = new JSONArray();
        for (com.instabug.survey.e.c.a event : events) {
            final JSONObject jsonEvent = new JSONObject();
            jsonEvent.put("event_type", event.a());
            jsonEvent.put("timestamp", event.c());
            jsonEvent.put("index", event.b());
            jsonEvents.put(jsonEvent);
        }
        return jsonEvents;
    }
}
