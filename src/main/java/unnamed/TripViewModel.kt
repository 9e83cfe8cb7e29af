/*
 * Turns a trip's ends into a route for TripDetailsActivity in two calls: getOriginAndDestination
 * picks the ends and the travel mode and publishes the walking and last-mile flags, then
 * retrieveRoute loads the route and the details of its ends through mapsApiService and publishes
 * the result in itinerary. Each new retrieveRoute cancels the request before it, and clearing the
 * view model cancels the last one.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.pelderio.shared.facades.Resource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Trip of TripDetailsActivity. The two ends come either from the screen's extras (origin and
 * destination) or, for a last-mile trip opened from a notification, from the final destination in
 * the notification's bundle with the user's current position as origin. The route is asked to the
 * directions service (mode "walking" or "driving"), then the details of its two geocoded ends.
 */
class TripViewModel : ViewModel() {

    /**
     * Must be set before retrieveRoute is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapsApiService: MapsApiService

    val itinerary: MutableLiveData<Resource<Itinerary>> = MutableLiveData()

    private val walking = MutableLiveData<Boolean>()
    private val lastMileNavigation = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()

    fun isWalking(): LiveData<Boolean> = walking

    fun isLastMileNavigation(): LiveData<Boolean> = lastMileNavigation

    /**
     * A final destination given as text coordinates makes a last-mile trip. The explicit walking
     * extra wins over the notification's default; with neither, the trip is driven.
     */
    fun getOriginAndDestination(extraOrigin: LatLng?, extraDestination: LatLng?, extraIsWalking: Boolean?,
                                extraLat: String?, extraLng: String?, isWalkingByDefault: Boolean?,
                                currentLocation: LatLng?): Triple<LatLng?, LatLng?, Boolean> {
        val finalLatitude = extraLat?.toDoubleOrNull()
        val finalLongitude = extraLng?.toDoubleOrNull()
        // Both texts must parse as numbers: a valid latitude with a longitude of "abc" falls back
        // to the extras' ends.
        val isLastMile = finalLatitude != null && finalLongitude != null
        // E.g. no walking extra and a notification default of true gives a walking trip.
        val isWalking = extraIsWalking ?: isWalkingByDefault ?: false
        // These are setValue calls, so this method must run on the main thread.
        lastMileNavigation.value = isLastMile
        walking.value = isWalking
        return if (finalLatitude != null && finalLongitude != null) {
            Triple(currentLocation, LatLng(finalLatitude, finalLongitude), isWalking)
        } else {
            Triple(extraOrigin, extraDestination, isWalking)
        }
    }

    fun retrieveRoute(origin: LatLng, destination: LatLng, isWalking: Boolean) {
        // Cancels a request still running, so an older route cannot overwrite the newer one in
        // itinerary.
        disposables.clear()
        disposables.add(loadItinerary(origin, destination, if (isWalking) "walking" else "driving")
                .compose(SchedulerTransformers.applySchedulersSingle())
                .subscribe({ itinerary.value = Resource.success(it) }, { itinerary.value = Resource.error(it) }))
    }

    private fun loadItinerary(origin: LatLng, destination: LatLng, mode: String): Single<Itinerary> {
        val api = mapsApiService
        val key = api.targetApi.apikey
        val token = api.preferencesManager.wiredAccessToken
        // Place details are fetched one after the other in the order of the geocoded waypoints, so
        // the list keeps that order; no waypoints give an empty list, no route gives a null route,
        // and any failed call makes the whole result an error.
        return api.mapsEndpointInterface.getDirections(key, token, origin.toUrlValue(), destination.toUrlValue(), mode, api.language)
                .flatMap { directions ->
                    Observable.fromIterable(directions.geocodedWaypoints ?: emptyList())
                            .concatMapSingle { api.mapsEndpointInterface.getPlaceDetails(key, token, it.placeId, api.language) }
                            .toList()
                            .map { Itinerary(it, directions.routes.firstOrNull()) }
                }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
