/*
 * Holds one AndroidNetworkStatus built from the constructor's context and forwards every
 * isConnected call to it, adding no logic of its own.
 */
package unnamed;

import android.content.Context;

import com.pelderio.shared.network.NetworkMonitor;

/**
 * NetworkMonitor backed by the connectivity service, through AndroidNetworkStatus.
 */
public final class NetworkMonitorImpl implements NetworkMonitor {

    private final AndroidNetworkStatus networkStatus;

    public NetworkMonitorImpl(Context context) {
        this.networkStatus = new AndroidNetworkStatus(context);
    }

    @Override
    public boolean isConnected() {
        return networkStatus.isConnected();
    }
}
