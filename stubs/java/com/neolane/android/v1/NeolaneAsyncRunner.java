// Stand-in for the Neolane / Adobe Campaign mobile SDK (com.neolane.android.v1), which no registry
// serves: the asynchronous runner of the SDK's requests. The campaign server is not rebuilt: a
// registration is kept on the SDK instance and reported complete on a background thread.
package com.neolane.android.v1;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

public class NeolaneAsyncRunner {

    /** Outcome of a request, with the state object the caller passed. */
    public interface RequestListener {
        void onComplete(String response, Object state);

        void onNeolaneException(NeolaneException exception, Object state);

        void onIOException(IOException exception, Object state);
    }

    private final Neolane neolane;

    public NeolaneAsyncRunner(Neolane neolane) {
        this.neolane = neolane;
    }

    /**
     * Registers the push token of this device for the user; the listener is called on a
     * background thread.
     */
    public void registerDevice(final String token, final String userKey, final Map<String, Object> additionalParams,
                               final Context context, final RequestListener listener) {
        new Thread(() -> {
            try {
                neolane.registerDevice(token, userKey, additionalParams, context);
                // The token is passed back as the response, unlike the SDK, which passes the
                // server's reply; onIOException is never called here.
                listener.onComplete(token, null);
            } catch (NeolaneException e) {
                listener.onNeolaneException(e, null);
            }
        }, "NeolaneAsyncRunner").start();
    }
}
