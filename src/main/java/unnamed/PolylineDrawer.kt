/*
 * Draws a route through LatLng items. The interface draws the line first, then the first and last
 * items get start and end markers. The camera is then fitted around those two points with 150
 * pixels of padding, and a single item serves as both start and end.
 */
package unnamed

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class PolylineDrawer(override val context: Context, override var mMap: GoogleMap?, var iconStart: Int, var iconEnd: Int) : PolylineRenderer<LatLng> {

    /**
     * Captures mMap when built, so a later reassignment of mMap does not reach this drawer.
     */
    val markerDrawer: MarkerDrawer<LatLng> = MarkerDrawer(context, mMap)

    override fun convertToLine(resource: List<MappableItem<LatLng>>?): List<LatLng> {
        resource?.apply {
            // Each item's value is the point itself, so the line follows the list order.
            return map { it.itemResult }
        }

        return emptyList()
    }

    override fun drawPolyline(resource: List<MappableItem<LatLng>>?) {

        val boundsBuilder = LatLngBounds.Builder()

        super.drawPolyline(resource)
        resource?.firstOrNull()?.apply {
            markerDrawer.addMarker(this, iconStart)
            boundsBuilder.include(this.itemResult)
        }
        resource?.lastOrNull()?.apply {
            markerDrawer.addMarker(this, iconEnd)
            boundsBuilder.include(this.itemResult)
        }

        // Nothing to frame when no point was included, i.e. for a null or empty resource.
        if (resource.isNullOrEmpty()) return
        // The bounds cover only the first and last points, so middle points of the route can fall
        // outside the view.
        val bounds = boundsBuilder.build()
        val pad = 150
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, pad)

        mMap?.apply {
            moveCamera(cameraUpdate)
        }
    }
}
