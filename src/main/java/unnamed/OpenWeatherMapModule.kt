/*
 * Provides the OpenWeatherMap endpoint client, built by RetrofitHelper.makeWebService with the
 * network monitor against the OpenWeatherMap API base URL, plus the API key as a fixed string.
 */
package unnamed

import com.pelderio.carrepo.network.openweathermap.OpenWeatherMapEndpointInterface
import com.pelderio.shared.network.NetworkMonitor

class OpenWeatherMapModule {
    companion object {
    }

    fun provideOpenWeatherMapEndpointInterface(networkMonitor: NetworkMonitor) : OpenWeatherMapEndpointInterface {
        return RetrofitHelper.makeWebService(networkMonitor, OpenWeatherMapEndpointInterface::class.java, "https://api.openweathermap.org")
    }

    fun provideOpenWeatherMapApiKey(): String {
        return "YOUR_OPENWEATHERMAP_API_KEY"
    }
}
