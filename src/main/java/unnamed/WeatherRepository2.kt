/*
 * Passes current-weather requests straight to the weather service, with coordinates and the
 * isMetrics choice unchanged.
 */
package unnamed

import io.reactivex.Single
import com.pelderio.carrepo.models.openweathermap.CurrentWeatherResponse

class WeatherRepository2(val service: WeatherRepository) {

    fun getCurrentWeather(latitude: Double,
                          longitude: Double, isMetrics: Boolean): Single<CurrentWeatherResponse> {
        return service.getCurrentWeather(latitude, longitude, isMetrics)
    }
}
