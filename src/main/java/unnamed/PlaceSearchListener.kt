/*
 * Callbacks for a place search's outcome: an error message, a selected place with text and
 * coordinates, or cleared input.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

interface PlaceSearchListener {

    fun onError(message: String?)

    fun onPlaceSelected(text: String?, latLng: LatLng)

    fun onInputClear()
}
