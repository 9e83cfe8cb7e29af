/*
 * Both factory methods call RetrofitHelper.create with a new GigyaAuthInterceptor wrapping the
 * given service. They differ only in whether an HTTP cache argument is passed.
 */
package unnamed

import okhttp3.Cache
import android.content.Context
import com.pelderio.shared.network.NetworkMonitor

/**
 * WebServiceFactory
 *
 * Its responsible to create an decorated retrofit service with GigyaAuthInterceptor weaved into interceptors list
 **/
object WebServiceFactory {
    /**
     * This method uses the RetrofitHelper.create overload that takes no cache argument.
     */
    @JvmStatic
    fun <T> makeWebService(context: Context, networkMonitor: NetworkMonitor, tClass: Class<T>, gigyaAPIService: GigyaApiService): T {
        return RetrofitHelper.create(context, networkMonitor, tClass, GigyaAuthInterceptor(gigyaAPIService))
    }

    /**
     * httpCache is optional and defaults to null. Each call builds its own interceptor instance.
     */
    @JvmStatic
    fun <T> makeMoshiWebService(context: Context, networkMonitor: NetworkMonitor, tClass: Class<T>, gigyaAPIService: GigyaApiService, httpCache : Cache? = null): T {
        return RetrofitHelper.create(context, networkMonitor, tClass, httpCache, GigyaAuthInterceptor(gigyaAPIService))
    }
}
