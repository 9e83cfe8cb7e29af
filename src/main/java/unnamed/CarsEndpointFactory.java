/*
 * Builds the cars endpoint by asking WebServiceFactory for an implementation of
 * CarsEndpointInterface, given a context, a network monitor and an API service.
 */
package unnamed;

import android.content.Context;

import com.pelderio.carrepo.network.CarsEndpointInterface;
import com.pelderio.shared.network.NetworkMonitor;

public final class CarsEndpointFactory {
  static CarsEndpointInterface provideCarsEndpointInterface(Context context,
      final NetworkMonitor networkMonitor,
      final GigyaApiService gigyaApiService) {
    return WebServiceFactory.makeWebService(context, networkMonitor,
        CarsEndpointInterface.class, gigyaApiService
    );
  }
}
