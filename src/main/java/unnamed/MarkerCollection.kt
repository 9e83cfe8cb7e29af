/*
 * Tracks the markers it adds to one GoogleMap by tag and passes clicks on those tags to an
 * optional listener. Building it registers it as the map's click listener, which replaces any
 * earlier one. clear wipes the whole map, not only these markers.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng

class MarkerCollection(private val map: GoogleMap) : GoogleMap.OnMarkerClickListener {

    interface MarkerClickListener {
        fun onMarkerClicked(tag: Any)
    }

    val markers: MutableList<Marker> = mutableListOf()
    var onMarkerClickListener : MarkerClickListener? = null

    init {
        map.setOnMarkerClickListener(this)
    }

    fun addMarker(latLng: LatLng, tag: Any?, icon: BitmapDescriptor?){
        // If the map returns no marker, nothing is tracked or tagged.
        val marker = map.addMarker(MarkerOptions().icon(icon).position(latLng))
        marker?.apply {
            markers.add(this)
            this.tag = tag
        }
    }

    fun removeMarker(tag: Any){
        // Only the first marker with an equal non-null tag is removed; any others with the same
        // tag stay.
        val marker = markers.firstOrNull { it.tag != null && it.tag == tag }
        marker?.apply {
            markers.remove(marker)
            remove()
        }
    }

    fun clear(){
        map.clear()
        markers.clear()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        return if( marker != null ) {
            // A click is reported as handled only when the clicked marker's tag equals a tracked
            // non-null tag. Returning false leaves the map's default click handling in place.
            val tag = markers.map {
                it.tag
            }.filterNotNull().firstOrNull { it == marker.tag }
            if (tag != null){
                onMarkerClickListener?.onMarkerClicked(tag)
                return true
            }
            else{
                return false
            }

        } else{
            false
        }
    }
}
