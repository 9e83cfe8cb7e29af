/*
 * Fetches current weather for a coordinate pair on the IO scheduler and passes each success to
 * WeatherLogConsumer; lang and apiKey must be set first.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import com.pelderio.carrepo.models.openweathermap.CurrentWeatherResponse
import com.pelderio.carrepo.network.openweathermap.OpenWeatherMapEndpointInterface

class WeatherRepository {
    lateinit var endpoint: OpenWeatherMapEndpointInterface

    lateinit var lang: String

    lateinit var apiKey: String

    fun getCurrentWeather(lat: Double, lon: Double, celsius: Boolean): Single<CurrentWeatherResponse> {
        // A celsius value of true sends "metric" as the units argument; false sends "imperial".
        val result = endpoint.getCurrentWeather(lat, lon, if (celsius) "metric" else "imperial", lang, apiKey)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(WeatherLogConsumer)

        return result
    }
}
