/*
 * Pairs a value of any type with its marker options, the marker once it is placed, and a favorite
 * flag. The companion turns place-search Result records and dealer DataItem records into display
 * strings for address, distance and opening hours. Opening-hours text comes from a wording map
 * through getOrKey.
 */
package unnamed

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.bradeza.googleservices.models.findplace.Result
import com.pelderio.carrepo.models.dealers.DataItem
import java.util.Locale

data class MappableItem<T>(@JvmField var itemResult: T, @JvmField var markerOptions: MarkerOptions = MarkerOptions(), @JvmField var marker: Marker?, @JvmField var favorite: Boolean = false) {

    companion object {

        @JvmStatic
        fun toAddress(result: Result): String {
            // A null vicinity becomes an empty string, not null.
            return result.vicinity ?: ""
        }

        @JvmStatic
        fun toAddress(dataItem: DataItem): String {
            val address = dataItem.address
            // Joins street, locality and postal code with single spaces, in that order.
            return "${address?.streetAddress} ${address?.locality} ${address?.postalCode}"
        }

        @JvmStatic
        fun toDistance(dataItem: DataItem): String {
            // Always prints eight decimals with a dot separator because of the English locale; for
            // example, distance 1.5 gives "1.50000000 Km" after the Float conversion.
            return String.format(Locale.ENGLISH, "%.8f", dataItem.distance.toFloat()) + " Km"
        }

        @JvmStatic
        fun toOpeningHours(dataItem: DataItem, wording: Map<String, String>): String? {
            val openingHours: String?
            val dayOfWeekTimeSlot = dataItem.renault?.activityTimeSheet?.firstOrNull()?.dayOfWeekTimeSlot
            val calendarStatus: String? = dayOfWeekTimeSlot?.let {
                it.isOpenNow(getOrKey(wording, "poi_detail_open"), getOrKey(wording, "poi_detail_close"))
            }

            // The status suffix is added only when both the status and the current-day text exist.
            // With no current-day text, the mileage_no_data wording is returned even if a status
            // was computed.
            openingHours = dayOfWeekTimeSlot?.toCurrentDayItem()?.let {
                if (calendarStatus != null) {
                    it + ". $calendarStatus"
                } else {
                    it
                }
            } ?: run {
                getOrKey(wording, "mileage_no_data")
            }

            return openingHours
        }

        @JvmStatic
        fun toOpeningHours(result: Result, wording: Map<String, String>): String? {
            // A null opening_hours or a null open_now counts as closed.
            val wordingKey = if (result.opening_hours?.open_now == true) "poi_detail_open" else "poi_detail_close"
            return getOrKey(wording, wordingKey)
        }
    }
}
