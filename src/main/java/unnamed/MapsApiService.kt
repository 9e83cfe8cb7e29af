/*
 * Each method builds one endpoint call on mapEndpoint and returns it with no scheduler applied.
 * The call carries the API key, the wired access token and the language next to the method's own
 * arguments, and positions are sent as LatLng.toUrlValue strings. autocompleteWithPlaceDetail
 * chains calls: each prediction of the autocomplete answer drives one place-details call, and the
 * calls run one at a time, in order. No predictions gives an empty list. Reading any lateinit
 * field before it is set throws UninitializedPropertyAccessException.
 */
package unnamed

import com.bradeza.configurator.central.model.configuration.TargetApi
import com.bradeza.googleservices.models.distancematrix.DistanceMatrix
import com.bradeza.googleservices.models.geocode.GeocodeResponse
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse
import com.bradeza.googleservices.network.MapEndpointInterface
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Google web services with the wired credentials filled in. The four fields are set by
 * MapViewModelFactory before use; the key and token are read when a call is made. No scheduler is
 * applied here: callers choose theirs.
 */
class MapsApiService {

    lateinit var mapEndpoint: MapEndpointInterface

    /**
     * The token is read when a method is invoked, so a Single built before the stored token
     * changes still carries the old one. The detail calls in autocompleteWithPlaceDetail read it
     * later, when the autocomplete answer arrives.
     */
    lateinit var preferencesManager: PreferencesManager

    lateinit var targetApi: TargetApi

    /**
     * Sent with every call, including each place-details call in the autocomplete chain.
     */
    lateinit var language: String

    /**
     * Same object as mapEndpoint, so reading it before mapEndpoint is set throws in the same way.
     */
    val mapsEndpointInterface: MapEndpointInterface
        get() = mapEndpoint

    /**
     * Reverse geocoding of a position.
     */
    fun getAddress(latLng: LatLng): Single<GeocodeResponse> =
        mapEndpoint.getGeocode(targetApi.apikey, preferencesManager.wiredAccessToken, latLng.toUrlValue(), language)

    /**
     * destinations is already a "lat,lng|lat,lng" list.
     */
    fun getDistanceMatrix(origin: LatLng, destinations: String): Single<DistanceMatrix> =
        mapEndpoint.getDistanceMatrix(targetApi.apikey, preferencesManager.wiredAccessToken, origin.toUrlValue(), destinations, language)

    /**
     * Autocompletes the query, then fetches the details of each prediction, keeping the
     * predictions' order; one failed detail fails the whole list.
     */
    fun autocompleteWithPlaceDetail(query: String, location: LatLng?): Single<List<PlaceDetailsResponse>> =
        mapEndpoint.getAutocomplete(targetApi.apikey, preferencesManager.wiredAccessToken, query, location?.toUrlValue(), language)
            .flatMap { response ->
                Observable.fromIterable(response.predictions)
                    .concatMapSingle { prediction ->
                        mapEndpoint.getPlaceDetails(targetApi.apikey, preferencesManager.wiredAccessToken, prediction.placeId, language)
                    }
                    .toList()
            }
}
