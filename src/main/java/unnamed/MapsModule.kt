/*
 * Builds the map endpoint with one call to WebServiceFactory.makeMoshiWebService. Every dependency
 * arrives as a parameter, and nothing is kept between calls.
 */
package unnamed

import android.content.Context
import com.bradeza.googleservices.network.MapEndpointInterface
import com.pelderio.shared.network.NetworkMonitor
import okhttp3.Cache

/**
 * Google web services go through the wired API (see MapEndpointInterface), with the Moshi
 * variant of the builder and the given HTTP cache, so repeated map lookups can be answered from it.
 */
class MapsModule {

    /**
     * httpCache may be null; it is passed on unchanged.
     */
    fun provideMapsEndpointInterface(context: Context, networkMonitor: NetworkMonitor, gigyaAPIService: GigyaApiService, httpCache: Cache?): MapEndpointInterface {
        return WebServiceFactory.makeMoshiWebService(context, networkMonitor, MapEndpointInterface::class.java, gigyaAPIService, httpCache)
    }
}
