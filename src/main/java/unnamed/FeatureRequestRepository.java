package unnamed;

import android.content.Context;

import com.instabug.library.network.Request;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Repository for querying feature requests from the Instabug API.
 */
public final class FeatureRequestRepository {

    public Context context;
    /**
     * Lazily created singleton without synchronization; whichever context is passed first is kept
     * for every later call.
     */
    private static FeatureRequestRepository instance;

    public static FeatureRequestRepository getInstance(Context context) {
        if (instance != null) return instance;

        // The first context is kept for the app's whole lifetime, so passing an activity here
        // would keep it alive.
        instance = new FeatureRequestRepository(context);
        return instance;
    }

    private FeatureRequestRepository(Context context) {
        this.context = context;
    }

    /**
     * Fetches the whole timeline of the feature request with the given id.
     * @param id Id of the feature request.
     * @param callback Result callback to be invoked after finish.
     */
    public void fetchFeatureRequest(final long id, final ResultCallback<com.instabug.featuresrequest.d.g> callback) {
        try {
            com.instabug.featuresrequest.network.service.b featureRequestService = com.instabug.featuresrequest.network.service.b.a();
            Request.Callbacks<JSONObject, Throwable> requestCallbacks = new Request.Callbacks<JSONObject, Throwable>() {
                @Override
                public void onSucceeded(JSONObject featureRequestJson) {
                    try {
                        com.instabug.featuresrequest.d.g featureRequest = com.instabug.featuresrequest.d.g.a(featureRequestJson);
                        // The id from the request is set on the parsed result, overriding whatever
                        // the JSON held.
                        featureRequest.a(id);
                        callback.onSuccess(featureRequest);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    // Failures are logged and then forwarded to the caller's callback.
                    InstabugSDKLogger.e(this, throwable.getMessage(), throwable);
                    callback.onError(throwable);
                }
            };
            // The service builds the timeline request (endpoint with the id filled in, v1 Accept
            // and version headers, "all=true" for the whole timeline), runs it off the main thread
            // and delivers the callbacks on the main thread, so callbacks may touch views. Its
            // network manager and response observer are private in the SDK, so the request is
            // made through this public call.
            featureRequestService.a(context, id, requestCallbacks);
        } catch (JSONException e) {
            InstabugSDKLogger.e(this, e.getMessage(), e);
        }
    }
}
