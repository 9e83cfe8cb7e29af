/*
 * Gives default marker drawing to any class that supplies a context and an optional map. Items are
 * placed with an icon chosen per item, and activation swaps icons between the previous and current
 * item. Icons are built from resource ids through MapHelper.bitmapDescriptorFromVector, and
 * favorites keep their icon during activation.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import android.content.Context
import com.google.android.gms.maps.model.LatLngBounds

interface MarkerRenderer<V> {

    val context: Context
    var mMap: GoogleMap?

    fun activateMarker(previous: MappableItem<V>?, current: MappableItem<V>?, iconOn: Int, iconOff: Int) {
        val oldMarker = previous?.marker
        val newMarker = current?.marker
        // The old marker goes back to iconOff only if it differs from the new one and is not a
        // favorite, so selecting the same item again leaves it on.
        if (oldMarker != newMarker && previous != null && !previous.favorite) {
            oldMarker?.setIcon(MapHelper.bitmapDescriptorFromVector(context, iconOff))
        }
        if (current != null && !current.favorite) {
            newMarker?.setIcon(MapHelper.bitmapDescriptorFromVector(context, iconOn))
        }
        // The info window opens even when the current item is a favorite.
        newMarker?.showInfoWindow()
    }

    fun addMarker(item: MappableItem<V>, icon: Int) {
        // With no map, the item's marker is set to null and any earlier reference is dropped.
        val marker = mMap?.addMarker(item.markerOptions)
        marker?.setIcon(MapHelper.bitmapDescriptorFromVector(context, icon))
        item.marker = marker
    }

    fun addMarkers(markerItems: List<MappableItem<V>>?, icon: Int) {
        addMarkers(markerItems) {
            icon
        }
    }

    fun addMarkers(markerItems: List<MappableItem<V>>?, iconOff: Int, iconFavorite: Int) {
        addMarkers(markerItems) {
            if (it.favorite) iconFavorite else iconOff
        }
    }

    fun addMarkers(markerItems: List<MappableItem<V>>?, iconProducer: (MappableItem<V>) -> Int) {
        val builder = LatLngBounds.Builder()
        (markerItems ?: emptyList()).forEach {
            // Items without a position are skipped and get no marker.
            if (it.markerOptions.position != null) {
                builder.include(it.markerOptions.position!!)
                addMarker(it, iconProducer(it))
            }
        }
    }

    fun toggleMarker(marker: Marker?, iconFactory: MarkerIconFactory, isFavorite: Boolean, isSelected: Boolean) {
        // The icon is chosen even when the marker is null; nothing is drawn in that case.
        val icon = iconFactory.createIcon(isFavorite, isSelected)
        marker?.apply {
            setIcon(MapHelper.bitmapDescriptorFromVector(context, icon))
            showInfoWindow()
        }
    }

}
