/*
 * One recorded trip with start and end points, dates, distance and fuel, deriving its length in
 * minutes and its start clock time.
 */
package unnamed

import java.util.concurrent.TimeUnit

data class TripsItem(
    val startLatitude: Double = 0.0,
    val distance: Double = 0.0,
    val driver: String = "",
    val endDate: String = "",
    val endLongitude: Double = 0.0,
    val tripId: String = "",
    val consumedFuel: Double = 0.0,
    val startLongitude: Double = 0.0,
    val endLatitude: Double = 0.0,
    val startDate: String = ""
) {
    /**
     * Whole minutes, truncated: dates 90,000 ms apart give 1.
     */
    val duration: Long
        get() = TimeUnit.MILLISECONDS.toMinutes(
            KamTimeUtils.toEpochMillis(endDate) - KamTimeUtils.toEpochMillis(startDate)
        )

    /**
     * Start date re-formatted as hours and minutes, such as 08:05.
     */
    val formattedStart: String
        get() = KamTimeUtils.formatDate(KamTimeUtils.parseDate(startDate), "HH:mm")
}
