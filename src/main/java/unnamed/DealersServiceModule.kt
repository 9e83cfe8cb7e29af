/*
 * Provides the dealer-search and favorite-dealers endpoint clients, both built by
 * makeMoshiWebService from the same context, network monitor and GigyaApiService.
 */
package unnamed

import android.content.Context
import com.pelderio.carrepo.network.dealers.dealerships.DealersEndpointInterface
import com.pelderio.carrepo.network.dealers.favorites.FavoriteDealersEndpointInterface
import com.pelderio.shared.network.NetworkMonitor
import unnamed.WebServiceFactory.makeMoshiWebService

class DealersServiceModule {
    fun provideDealersInterface(context: Context, networkMonitor: NetworkMonitor, gigyaAPIService: GigyaApiService): DealersEndpointInterface {
        return makeMoshiWebService(context, networkMonitor, DealersEndpointInterface::class.java, gigyaAPIService)
    }

    /**
     * Differs from provideDealersInterface only in the interface class passed.
     */
    fun provideFavoriteDealersInterface(context: Context, networkMonitor: NetworkMonitor, gigyaAPIService: GigyaApiService): FavoriteDealersEndpointInterface {
        return makeMoshiWebService(context, networkMonitor, FavoriteDealersEndpointInterface::class.java, gigyaAPIService)
    }
}
