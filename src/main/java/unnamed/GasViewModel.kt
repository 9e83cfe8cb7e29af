/*
 * Gives the base class its two steps: makeCall turns the map bounds into a nearby search through
 * mapRepository, and parseResponse turns the answer into one MappableItem per place, each with its
 * own marker style. mapRepository is lateinit and must be set before the first call to makeCall.
 */
package unnamed

import android.app.Application
import com.accenture.myrenault.features.navigation.gas.NoResultsException
import com.bradeza.googleservices.models.findplace.FindPlaceResponse
import com.bradeza.googleservices.models.findplace.Result
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.Single

/**
 * Gas stations of the visible map region (GasActivity): a nearby search of type "gas_station"
 * around the centre of the region, with the radius of the region capped at 50 km.
 */
class GasViewModel(application: Application) : BaseMappableViewModel<FindPlaceResponse, Result, LatLngBounds>(application) {

    lateinit var mapRepository: MapsRepository

    override fun makeCall(query: LatLngBounds, location: LatLng?): Single<FindPlaceResponse> {
        val center = query.center
        return mapRepository.searchNearby(
                "${center.latitude},${center.longitude}",
                MapHelper.getRadius(query, 50000f).toInt(),
                "gas_station")
    }

    /**
     * A "ZERO_RESULTS" status becomes a NoResultsException, which the base class reports as
     * ZERO_RESULTS. Places without a location get a marker with no position.
     */
    override fun parseResponse(input: FindPlaceResponse?): List<MappableItem<Result>>? {
        if (input?.status == "ZERO_RESULTS") {
            throw NoResultsException("ZERO_RESULTS")
        }
        // A null answer or a null results list gives null rather than an empty list.
        return input?.results?.map {
            val markerStyle = MarkerOptions()
            it.geometry?.location?.toGmsLatLng()?.apply(markerStyle::position)
            MappableItem(it, markerStyle, null, false)
        }
    }
}
