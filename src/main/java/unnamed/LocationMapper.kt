/*
 * Copies the lat and lng fields, in that order, into a Maps LatLng.
 */
package unnamed

import com.bradeza.googleservices.models.placedetails.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Map position of a place details location (TripDetailsActivity's waypoints).
 */
object LocationMapper {
    @JvmStatic
    fun toLatLng(location: Location): LatLng = LatLng(location.lat, location.lng)
}
