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
    public void fetchFeatureRequest(final long id, final ResultCallback<com.instabug.featuresrequest.b.g> callback) {
        try {
            FeatureRequestService featureRequestService = FeatureRequestService.getInstance();
            Request.Callbacks<JSONObject, Throwable> requestCallbacks = new Request.Callbacks<JSONObject, Throwable>() {
                @Override
                public void onSucceeded(JSONObject featureRequestJson) {
                    try {
                        com.instabug.featuresrequest.b.g featureRequest = com.instabug.featuresrequest.b.g.a(featureRequestJson);
                        // The id from the request is set on the parsed result, overriding whatever
                        // the JSON held.
                        featureRequest.a = id;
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
            InstabugSDKLogger.v(featureRequestService, "Getting feature-request with id ".concat(String.valueOf(id)));
            // The request is built with the endpoint template, then the endpoint is replaced below
            // with the id filled in.
            Request request = featureRequestService.networkManager.buildRequest(context,
                    Request.Endpoint.GET_FEATURE_TIMELINE.toString(), Request.RequestMethod.Get);
            request.setEndpoint(Request.Endpoint.GET_FEATURE_TIMELINE.toString()
                    .replaceAll(":feature_req_id", String.valueOf(id)));
            request.addHeader(new Request.RequestParameter("Accept", "application/vnd.instabug.v1"));
            request.addHeader(new Request.RequestParameter("version", "1"));
            // "all=true" asks for the whole timeline, as the method comment describes.
            request.addRequestUrlParameter("all", "true");
            // The network work runs on the io scheduler and results are delivered on the main
            // thread, so callbacks may touch views.
            featureRequestService.networkManager.doRequest(request)
                    .subscribeOn(BackgroundSchedulers.io())
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(new FeatureRequestService$3(featureRequestService, requestCallbacks));
        } catch (JSONException e) {
            InstabugSDKLogger.e(this, e.getMessage(), e);
        }
    }
}
