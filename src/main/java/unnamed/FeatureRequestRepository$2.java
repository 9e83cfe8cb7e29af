/*
 * Adapts untyped request callbacks to a ResultCallback: a failure is cast to Throwable, logged
 * with its message and passed to onError, while a success is cast to JSONObject and handed to
 * onSuccess unchanged.
 */
package unnamed;

import com.instabug.library.network.Request;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONObject;

public final class FeatureRequestRepository$2 implements Request.Callbacks {
    final FeatureRequestRepository repository;
    final ResultCallback callback;

    public FeatureRequestRepository$2(FeatureRequestRepository featurerequestrepository, ResultCallback resultcallback) {
        repository = featurerequestrepository;
        callback = resultcallback;
    }

    @Override
    public final void onFailed(Object throwable1) {
        // A failure value that is not a Throwable throws ClassCastException here, before anything
        // is logged or onError is reached.
        Throwable throwable = (Throwable) throwable1;
        InstabugSDKLogger.e(this, throwable.getMessage(), throwable);
        callback.onError(throwable);
    }

    @Override
    public final void onSucceeded(Object jsonobject) {
        JSONObject jSONObject = (JSONObject) jsonobject;
        callback.onSuccess(jSONObject);
    }
}
