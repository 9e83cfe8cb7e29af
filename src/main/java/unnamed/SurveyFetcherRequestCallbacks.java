/*
 * Adapts network request callbacks to a fetcher's FetchCallback. On failure the result is cast to
 * Throwable and forwarded as an error. On success the result is cast to JSONObject and parsed into
 * surveys.
 */
package unnamed;

import com.instabug.library.network.Request;
import com.instabug.survey.models.Survey;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SurveyFetcherRequestCallbacks implements Request.Callbacks {
    final SurveyFetcher fetcher;

    public SurveyFetcherRequestCallbacks(SurveyFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onFailed(Object o) {
        Throwable throwable = (Throwable) o;
        fetcher.callback.onFetchError(throwable);
    }

    @Override
    public final void onSucceeded(Object o) {

        JSONObject json = (JSONObject) o;
         try {
             // The fetch time is stored before parsing, so it is kept even when parsing then
             // throws a JSONException.
             SurveyAccessors.setLastFetchTime(System.currentTimeMillis());
             List<Survey> surveys = Survey.fromJson(json);
             // Paused surveys from the same response are appended after the others, so the
             // callback gets one combined list.
             surveys.addAll(Survey.getPausedSurveysFromJson(json));
             fetcher.callback.onSurveysFetched(surveys);
         } catch (JSONException e) {
            // A parse failure reaches the same error callback as a network failure.
            fetcher.callback.onFetchError(e);
        }
    }
}
