package unnamed

import android.content.Context
import com.pelderio.carrepo.network.MileageEndPointInterface
import com.pelderio.shared.network.NetworkMonitor
import unnamed.WebServiceFactory.makeWebService

@Suppress("unused", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
class MileageEndpointProvider {
    /**
     * Builds the mileage endpoint from makeWebService with the given context, network monitor and
     * Gigya service.
     */
    fun provideMileageEndpointInterface(
        context: Context,
        networkMonitor: NetworkMonitor,
        gigyaAPIService: GigyaApiService,
    ): MileageEndPointInterface =
        makeWebService(context, networkMonitor, MileageEndPointInterface::class.java,gigyaAPIService)
}
