package unnamed

import io.reactivex.functions.Consumer
import com.pelderio.carrepo.models.openweathermap.CurrentWeatherResponse

/**
 * Receives each weather response only to collect log arguments.
 */
object WeatherLogConsumer : Consumer<CurrentWeatherResponse> {
    override fun accept(response: CurrentWeatherResponse) {
        // only collects log arguments; nothing is logged here
        val args = arrayOf<Any?>(Thread.currentThread().name)
    }
}
