/*
 * Formats LatLng coordinates as request strings and maps Geolocalization to LatLng.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.pelderio.carrepo.models.dealers.Geolocalization

import java.util.Locale

/**
 * Locale.ENGLISH keeps a dot separator: 48.8566 gives "48.85660000".
 */
fun LatLng.toLatValue(): String {
    return String.format(Locale.ENGLISH, "%.8f", this.latitude)
}

fun LatLng.toLongValue(): String {
    return String.format(Locale.ENGLISH, "%.8f", this.longitude) }

fun Geolocalization.toGmsLatLng() = LatLng(this.lat, this.lon)
