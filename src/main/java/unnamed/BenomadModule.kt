/*
 * Builds the Benomad endpoint client by passing the network monitor, the interface class and a
 * chosen base URL to RetrofitHelper.makeWebService.
 */
package unnamed

import com.pelderio.carrepo.network.smartrouteplanner.BenomadEndPointInterface
import com.pelderio.shared.network.NetworkMonitor

class BenomadModule {
    companion object {

    }

    fun provideBenomadEndPointInterface(networkMonitor: NetworkMonitor) : BenomadEndPointInterface {
            // The two fixed strings differ, so baseUrl is always the https address.
            val baseUrl =
                if ("prod".toLowerCase().equals("integration")) "http://bgis.benomad.com/"
                else "https://bemap-myr.benomad.com/"
        return RetrofitHelper.makeWebService(networkMonitor, BenomadEndPointInterface::class.java, baseUrl)
    }
}
