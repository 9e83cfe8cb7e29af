/*
 * Picks a drawable id from three flags, and the order of the branches sets their precedence.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.accenture.myrenault.R

/**
 * Icon of a trip end on the TripDetailsActivity map. In a last-mile trip (from the parked car to
 * the final destination) the origin is the car; otherwise the origin is the user's position.
 */
object MarkerBitmapHelper {

    @JvmStatic
    @DrawableRes
    fun getBitmap(isWalking: Boolean, isLastMile: Boolean, isOrigin: Boolean): Int {
        // Checked in order: a destination ignores the other flags, and last-mile wins over
        // walking. For example, origin, last-mile and walking all true gives the car icon.
        return when {
            !isOrigin -> R.drawable.ic_poi_loc_small_dest
            isLastMile -> R.drawable.ic_poi_loc_small_car
            isWalking -> R.drawable.ic_pin_address_blue
            else -> R.drawable.ic_pin_address_yellow
        }
    }
}
