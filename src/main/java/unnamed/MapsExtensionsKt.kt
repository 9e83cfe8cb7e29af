/*
 * Converts locations to Maps LatLng and formats coordinates as URL parameter text.
 */
package unnamed

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

fun Location.toGmsLatLng(): com.google.android.gms.maps.model.LatLng = com.google.android.gms.maps.model.LatLng(latitude, longitude)

/**
 * Locale.ENGLISH keeps the decimal point whatever the device locale is. For example, (1.5, -2)
 * gives "1.50000000,-2.00000000".
 */
fun LatLng.toUrlValue(): String = String.format(Locale.ENGLISH, "%.8f,%.8f", latitude, longitude)

/**
 * Joins the points with "|", so an empty list gives "".
 */
fun List<LatLng>.toUrlValue(): String = joinToString("|") { it.toUrlValue() }
