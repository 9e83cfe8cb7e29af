/*
 * Requests a route from the routing client after estimating the trip temperature from current
 * weather at both ends. The two weather calls run in parallel on the computation scheduler and are
 * averaged. A failed weather call falls back to 20.0, so the route request is still made. Each
 * call returns a new LiveData that receives the result, and onCleared clears the tracked
 * subscriptions.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.pelderio.carrepo.models.smartrouteplanner.benomad.BenomadResponse
import com.pelderio.carrepo.models.smartrouteplanner.benomad.JourneyRequest
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RouteViewModel : ViewModel() {

    companion object {
        /**
         * Payload added per passenger and per bag: 2 people and 3 bags give 80*2 + 20*3 = 220.
         */
        private const val MILLIWATTHOURS_PER_PERSON = 80
        private const val MILLIWATTHOURS_PER_LUGGAGE = 20
    }

    @Inject
    lateinit var benomadRepository: RoutePlanningClient
    @Inject
    lateinit var openWeatherMapRepository: WeatherRepository2
    @Inject
    lateinit var errorAdapter: ErrorHandler2

    private val disposables = CompositeDisposable()

    fun retrieveRoute(vin: String, origin: LatLng, destination: LatLng, parameters: SrpParameters): LiveData<ErrorResource<BenomadResponse>> {
        val liveData = MutableLiveData<ErrorResource<BenomadResponse>>()
        val observer = ResultSingleObserver<BenomadResponse>(liveData, errorAdapter)
        val single: Single<BenomadResponse> = Single.zip(
            retrieveTemperature(origin),
            retrieveTemperature(destination),
            AverageTemperature)
            .flatMap {
                // Stays empty when neither avoidance option is set.
                val routingProfile = ArrayList<String>()
                if (parameters.avoidHighway) { routingProfile.add("AVOID_MOTORWAYS") }
                if (parameters.avoidToll) { routingProfile.add("AVOID_TOLLS") }
                // Battery and temperature are truncated by toInt, so 17.8 becomes 17; connector
                // ids from all chosen plugs are flattened, converted to Int and deduplicated.
                benomadRepository.getJourney(
                    JourneyRequest(
                        vin = vin,
                        initBatLvl = parameters.battery.toInt(),
                        criterias = routingProfile,
                        temperature = it.toInt(),
                        extraPayLoad = MILLIWATTHOURS_PER_PERSON * parameters.nbPerson + MILLIWATTHOURS_PER_LUGGAGE * parameters.nbLuggage,
                        startLon = origin.longitude,
                        startLat = origin.latitude,
                        stopLon = destination.longitude,
                        stopLat = destination.latitude,
                        connectorTypes = parameters.plugs.map { it.idBenomad }.flatten().map {it.toInt()}.distinct()
                    )
                )
            }

        // Nothing runs until this subscribe; the disposable is tracked so onCleared can cancel it.
        disposables.add(
            single
            .subscribeWith(observer)
        )

        return liveData
    }

    fun retrieveTemperature(location: LatLng): Single<Double> {
        return openWeatherMapRepository.getCurrentWeather(location.latitude, location.longitude, true)
            .map(MainTemperatureMapper)
            .onErrorReturn(FallbackTemperature)
            .subscribeOn(Schedulers.computation())
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
