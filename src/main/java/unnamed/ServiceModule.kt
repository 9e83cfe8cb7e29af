/*
 * Dagger module that builds the two Kamereon endpoint interfaces and the HTTP cache, each a
 * singleton, so every injection shares one instance. The BFF interface comes from RetrofitHelper
 * with the base URL below. The wired interface comes from WebServiceFactory with the context,
 * network monitor, Gigya service and cache.
 */
package unnamed

import okhttp3.Cache
import android.content.Context
import android.text.TextUtils

import com.pelderio.shared.network.NetworkMonitor

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import unnamed.WebServiceFactory.makeMoshiWebService

import renault.glue.kamareon.network.remoteservices.RxKamereonBffEndpointInterface
import renault.glue.kamareon.network.remoteservices.RxWiredKamereonEndpointInterface

/**
 * Module that controls the creation of the instance of each service needed to interact with webservice exposed on the
 * server. This class gives access to the instance of that service.
 */

@Module
class ServiceModule {

    companion object {
        @JvmStatic
        val kamereonBffBaseUrl: String
            get() = if (TextUtils.equals("prod", "prod"))
                "https://backend-prod.example"
            else
                "https://backend-staging.example"
    }

    @Provides
    @Singleton
    fun provideKamereonBffService(networkMonitor: NetworkMonitor): RxKamereonBffEndpointInterface {
        return RetrofitHelper.makeMoshiWebService(
                networkMonitor,
                RxKamereonBffEndpointInterface::class.java,
                kamereonBffBaseUrl,
                null
        )
    }

    @Provides
    @Singleton
    fun provideWiredProxyService(context: Context, networkMonitor: NetworkMonitor, gigyaAPIService: GigyaApiService, cache: Cache): RxWiredKamereonEndpointInterface {

        // No base URL is passed here, unlike the BFF service.
        return makeMoshiWebService(
                context,
                networkMonitor,
                RxWiredKamereonEndpointInterface::class.java,
                gigyaAPIService,
                cache
        )
    }

    /**
     * 10L * 1024 * 1024 is 10,485,760 bytes in the app cache directory; this single instance is
     * the one injected into provideWiredProxyService.
     */
    @Provides
    @Singleton
    fun provideCache(context: Context) = Cache(context.cacheDir, 10L * 1024 * 1024)

}
