/*
 * Holds the callback that receives either a list of fetched surveys or a fetch error. It also
 * reports whether the library says features were fetched before.
 */
package unnamed;

import com.instabug.library.core.InstabugCore;
import com.instabug.survey.models.Survey;

import java.util.List;

public class SurveyFetcher {

    public interface FetchCallback {

        void onSurveysFetched(List<Survey> surveys);

        void onFetchError(Throwable throwable);
    }

    /**
     * Package-visible so that SurveyFetcherRequestCallbacks can call it directly when a request
     * finishes.
     */
    FetchCallback callback;

    public SurveyFetcher(FetchCallback callback) {
        this.callback = callback;
    }
    public static boolean isFeaturesFetched() {
        return InstabugCore.isFeaturesFetchedBefore();
    }
}
