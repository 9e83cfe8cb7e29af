/*
 * Wraps the Kamereon and maps API services behind one repository for distance matrix, charging
 * spot, nearby search and reverse geocode calls. Distance and charging spot calls pass straight
 * through. searchNearby and getAddress are set to subscribe on the IO scheduler. searchNearby also
 * needs wiredApi, prefs and language to be assigned first.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.bradeza.configurator.central.model.configuration.TargetApi
import com.bradeza.googleservices.models.distancematrix.DistanceMatrix
import com.bradeza.googleservices.models.findplace.FindPlaceResponse
import com.bradeza.googleservices.models.geocode.Result

class MapsRepository(
        private val kamereonService: KamereonService,
        private val mapsApiService: MapsApiService)  {

    /**
     * Supplies the API key for searchNearby. Reading any of these lateinit fields before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var wiredApi: TargetApi
    lateinit var prefs: PreferencesManager
    lateinit var language: String

    fun getDistanceMatrix(origin: LatLng, listOfDestination: String): Single<DistanceMatrix>
            = mapsApiService.getDistanceMatrix(origin, listOfDestination)

    fun getChargingSpots(latitude: Double, longitude: Double, radius: Float) =
        kamereonService.getChargingSpots(latitude, longitude, radius)

    fun searchNearby(location: String,
                     radius: Int,
                     type: String): Single<FindPlaceResponse> {
        // Results are always ranked by prominence. The key, token and language are read when this
        // method is called, not when the Single is subscribed.
        val single = mapsApiService.mapsEndpointInterface.getNearbyWithRadius(
                    apikey = wiredApi.apikey,
                    token = prefs.wiredAccessToken,
                    location = location,
                    radius = radius,
                    type = type,
                    rankby = "prominence",
                    language = language)
                    .subscribeOn(Schedulers.io())
        single.doFinally(FindPlaceResultLogger)
        return single
    }

    fun getAddress(latLng: LatLng): Single<Result?> {
        val single = mapsApiService.getAddress(latLng)
            .map(GeocodeResultMapper)
            .subscribeOn(Schedulers.io())
        single.doFinally(GeocodeResultLogger)
        return single
    }
}
