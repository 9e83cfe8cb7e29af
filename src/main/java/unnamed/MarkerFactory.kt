/*
 * Returns new MarkerOptions on each call, with the icon converted anew by
 * MapHelper.bitmapDescriptorFromVector every time; nothing is cached.
 */
package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Marker options at a position with a vector drawable as icon.
 */
object MarkerFactory {

    @JvmStatic
    fun getMarker(context: Context, position: LatLng, @DrawableRes icon: Int): MarkerOptions {
        return MarkerOptions().position(position).icon(MapHelper.bitmapDescriptorFromVector(context, icon))
    }
}
