package unnamed;

import android.net.Uri;

/**
 * interface for listener for invocation requests
 */
public interface InvocationListener {
    /**
     * Called when a trigger fires without an associated URI.
     */
    void onInvocationRequested();

    void onInvocationRequested(Uri uri);
}
