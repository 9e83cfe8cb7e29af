/*
 * Reads the main temperature from a weather response, giving 20.0 when main or temp is null.
 */
package unnamed

import com.pelderio.carrepo.models.openweathermap.CurrentWeatherResponse
import io.reactivex.functions.Function

object MainTemperatureMapper : Function<CurrentWeatherResponse, Double> {

    override fun apply(it: CurrentWeatherResponse): Double {
        return it.main?.temp ?: 20.0
    }

}
