/*
 * Requests the area a car can reach from a position, first fetching the local temperature and
 * feeding it into the reach request. Weather failures fall back to a default temperature, so only
 * the reach call's outcome reaches ResultSingleObserver. That outcome goes to the observer along
 * with a fresh LiveData and the injected error handler. Each new request drops the previous one.
 */
package unnamed

import io.reactivex.functions.Function

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import com.pelderio.carrepo.models.reachablearea.ReachableAreaRequest
import com.pelderio.carrepo.models.reachablearea.ReachableAreaResponse
import javax.inject.Inject

open class ReachableAreaViewModel : ViewModel() {

    /**
     * These lateinit fields must be injected before any retrieve call; otherwise, accessing them
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    open lateinit var benomadRepository: RoutePlanningClient

    @Inject
    open lateinit var openWeatherMapRepository: WeatherRepository2

    @Inject
    open lateinit var errorAdapter: ErrorHandler2

    protected open val compositeDisposable = CompositeDisposable()

    /**
     * Errors emitted by the weather call or the mapper become DEFAULT_TEMPERATURE, so the reach
     * request still runs with 20.0.
     */
    open fun retrieveTemperature(location: LatLng) = openWeatherMapRepository.getCurrentWeather(location.latitude, location.longitude, true)
            .map(TemperatureMapper)
            .onErrorReturn(TemperatureFallback)
            .observeOn(Schedulers.computation())

    open fun retrieveReachableArea(
            vin: String,
            position: LatLng,
            batteryStatus: BatteryStatusEntity
    ): LiveData<ErrorResource<ReachableAreaResponse>> {
        val polygon = MutableLiveData<ErrorResource<ReachableAreaResponse>>()
        // Clearing drops the previous request, so a LiveData returned earlier may never receive a
        // value.
        compositeDisposable.clear()
        compositeDisposable.add(
                retrieveTemperature(position)
                        .flatMap(Function<Double, Single<ReachableAreaResponse>> {
                            // The temperature is truncated, not rounded: 21.7 becomes 21 and -3.9
                            // becomes -3. A null battery level is sent as 30.
                            val reachableAreaRequest = ReachableAreaRequest(vin,
                                    batteryStatus.batteryLevel ?: DEFAULT_BATTERY_LEVEL_TO_REQUEST,
                                    it.toInt(),
                                    TEMPERATURE_UNIT_C_VALUE,
                                    position.longitude,
                                    position.latitude,
                                    false,
                                    false)
                            benomadRepository.getReachableArea(reachableAreaRequest)
                        })
                        .subscribeWith(ResultSingleObserver(polygon, errorAdapter))
        )
        return polygon
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    companion object {
        const val DEFAULT_TEMPERATURE: Double = 20.0

        const val DEFAULT_BATTERY_LEVEL_TO_REQUEST = 30
        const val TEMPERATURE_UNIT_C_VALUE = 0
    }

}
