/*
 * Reports whether the device has a connected active network by asking the system connectivity
 * service.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AndroidNetworkStatus implements NetworkStatus {
    
    private final Context applicationContext;

    public AndroidNetworkStatus(Context context) {
        // Keeps the application context instead of the one passed in, so a shorter-lived context
        // is not held.
        this.applicationContext = context.getApplicationContext();
    }

    @Override
    public final boolean isConnected() {
        NetworkInfo networkInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.applicationContext.getSystemService("connectivity");
        if (connectivityManager == null) {
            networkInfo = null;
        } else {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        // Returns false when the service is unavailable, when there is no active network, or when
        // that network is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
