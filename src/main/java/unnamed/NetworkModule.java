/*
 * Holds static builders that the injection factories call. One builds the endpoint interface
 * through WebServiceFactory from a context, network monitor and API service; the other wraps a
 * context in a NetworkMonitorImpl.
 */
package unnamed;

import android.content.Context;

import com.pelderio.personrepo.network.RxWiredEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class NetworkModule {

    static RxWiredEndpointInterface provideWiredEndpoint(Context context, NetworkMonitor monitor, GigyaApiService gigyaApiService) {
        return WebServiceFactory.makeWebService(context, monitor, RxWiredEndpointInterface.class, gigyaApiService);
    }

    static NetworkMonitor provideNetworkMonitor(Context context) {
        NetworkMonitor monitor = new NetworkMonitorImpl(context);
        return monitor;
    }
}
