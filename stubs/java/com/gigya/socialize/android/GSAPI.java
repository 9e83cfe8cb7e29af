// Stand-in for the sign-in SDK's com.gigya.socialize.android.GSAPI (SDK not served).
package com.gigya.socialize.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Entry point of the sign-in SDK. Each method is posted as a form (its parameters, the API key
 * and the session token once logged in) to {@code <target>/<method>}; the listener gets the
 * service's JSON answer on a background thread. The session opened by an answer that carries
 * sessionInfo is kept, also in the app's preferences, until {@link #logout()}.
 * The target goes through the app's host setting (unnamed.HostOverride).
 */
public class GSAPI {

    private static final GSAPI INSTANCE = new GSAPI();
    private static final String PREFS = "GSAPI";
    private static final String SESSION_TOKEN = "session.token";

    private final OkHttpClient client = new OkHttpClient();
    private Context appContext;
    private String apiKey;
    private HttpUrl target;
    private GSSession session;

    public static GSAPI getInstance() {
        return INSTANCE;
    }

    /**
     * Sets up the SDK for the API key and the service at {@code target}, and restores the session
     * kept from an earlier login.
     */
    public synchronized void initialize(Context context, String apiKey, String target) {
        this.appContext = context.getApplicationContext();
        this.apiKey = apiKey;
        this.target = target == null ? null : HttpUrl.get(unnamed.HostOverride.apply(target));
        String token = preferences().getString(SESSION_TOKEN, null);
        this.session = token == null ? null : new GSSession(token);
    }

    public synchronized Context getAppContext() {
        return appContext;
    }

    public synchronized GSSession getSession() {
        return session;
    }

    /**
     * Ends the session here and at the service.
     */
    public void logout() {
        if (target != null && session != null) {
            sendRequest("accounts.logout", new GSObject(), (method, response, context) -> { }, null);
        }
        keepSession(null);
    }

    public void sendRequest(final String method, GSObject params, final GSResponseListener listener, final Object context) {
        if (target == null) {
            throw new IllegalStateException("GSAPI is not initialized");
        }
        FormBody.Builder form = new FormBody.Builder();
        for (String key : params.getKeys()) {
            form.add(key, params.getString(key, ""));
        }
        form.add("apiKey", apiKey);
        GSSession current = getSession();
        if (current != null && current.isValid()) {
            form.add("oauth_token", current.getToken());
        }
        Request request = new Request.Builder()
                .url(target.newBuilder().addPathSegment(method).build())
                .post(form.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onGSResponse(method, new GSResponse("{\"errorCode\":500026,\"errorMessage\":"
                        + JSONObject.quote("Network error: " + e.getMessage()) + "}"), context);
            }

            @Override
            public void onResponse(Call call, Response httpResponse) throws IOException {
                String text = httpResponse.body().string();
                GSResponse response = httpResponse.isSuccessful() ? new GSResponse(text)
                        : new GSResponse("{\"errorCode\":" + httpResponse.code() + ",\"errorMessage\":" + JSONObject.quote(text) + "}");
                keepSessionOf(text);
                listener.onGSResponse(method, response, context);
            }
        });
    }

    private void keepSessionOf(String answer) {
        try {
            JSONObject sessionInfo = new JSONObject(answer).optJSONObject("sessionInfo");
            if (sessionInfo != null && sessionInfo.has("sessionToken")) {
                keepSession(new GSSession(sessionInfo.getString("sessionToken")));
            }
        } catch (Exception ignored) {
            // not a JSON object: no session in it
        }
    }

    private synchronized void keepSession(GSSession newSession) {
        session = newSession;
        if (appContext != null) {
            preferences().edit().putString(SESSION_TOKEN, newSession == null ? null : newSession.getToken()).apply();
        }
    }

    private SharedPreferences preferences() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
