package unnamed

import com.google.android.gms.maps.model.LatLng
import com.bradeza.googleservices.models.findplace.Location

/**
 * Position of a nearby-search place on the map (GasActivity imports it as unnamed.toGmsLatLng, beside
 * the Geolocalization and android Location overloads).
 */
fun Location.toGmsLatLng(): LatLng = LatLng(lat, lng)
