/*
 * Reads the temperature from a weather response, using 20.0 when the main section or its
 * temperature is missing.
 */
package unnamed

import com.pelderio.carrepo.models.openweathermap.CurrentWeatherResponse
import io.reactivex.functions.Function

internal object TemperatureMapper : Function<CurrentWeatherResponse, Double> {
    override fun apply(it: CurrentWeatherResponse) = it.main?.temp ?: ReachableAreaViewModel.DEFAULT_TEMPERATURE
}
