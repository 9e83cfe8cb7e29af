/*
 * Gives default polyline drawing to implementers that supply a context, an optional map and a
 * conversion of items to points. drawPolyline styles a 10-pixel line with round joints and
 * non-geodesic segments in the polyline colour. It adds the line only when a map is set.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import androidx.core.content.ContextCompat
import android.content.Context
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.pelderio.myrui.R

interface PolylineRenderer<V>{

    val context: Context
    var mMap: GoogleMap?

    fun drawPolyline(resource: List<MappableItem<V>>?){
        val polylineOptions = PolylineOptions()
        // The conversion runs even when mMap is null.
        val line = convertToLine(resource)
        mMap?.apply {
            polylineOptions.apply {
                width(10f)
                color(ContextCompat.getColor(context, R.color.polyline))
                jointType(JointType.ROUND)
                geodesic(false)
                addAll(line)
            }
            addPolyline(polylineOptions)
        }
    }

    /**
     * Implementers decide how items become points, and an empty list gives an empty polyline.
     */
    fun convertToLine(resource: List<MappableItem<V>>?) : List<LatLng>
}
