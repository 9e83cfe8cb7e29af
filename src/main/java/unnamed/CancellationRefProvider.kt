/*
 * Supplies a CancellationRefEndpointInterface by handing its construction to
 * WebServiceFactory.makeWebService.
 */
package unnamed

import android.content.Context
import com.pelderio.carrepo.network.CancellationRefEndpointInterface
import com.pelderio.shared.network.NetworkMonitor
import unnamed.WebServiceFactory.makeWebService

@Suppress("unused", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
class CancellationRefProvider {
    /**
     * Passes the interface's Class so the result comes back typed as
     * CancellationRefEndpointInterface. The context, monitor and service are forwarded unchanged.
     */
    fun provideCancellationRefEndpointInterface(
        context: Context, networkMonitor: NetworkMonitor,
        gigyaAPIService: GigyaApiService,
    ): CancellationRefEndpointInterface =
        makeWebService(context, networkMonitor,CancellationRefEndpointInterface::class.java, gigyaAPIService)
}
