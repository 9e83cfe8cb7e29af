/*
 * Caches a car's HVAC status and next start date with the moment it was built, so callers can tell
 * when it is over five minutes old and show the start time.
 */
package unnamed

import android.content.Context
import android.text.format.DateFormat
import java.util.concurrent.TimeUnit
import renault.glue.kamareon.models.hvac.HvacStatus

data class HvacStatusEntity(
    val vin: String = "",
    val hvacStatus: String? = "",
    val nextHvacStartDate: String? = "",
    val updateTime: Long = 0L
) {
    /**
     * Stamps updateTime with the current time, so a freshly mapped status is not stale.
     */
    constructor(
        vin: String,
        hvacStatusNetwork: HvacStatus
    ) : this(
        vin = vin,
        hvacStatus = hvacStatusNetwork.data?.attributes?.hvacStatus,
        nextHvacStartDate = hvacStatusNetwork.data?.attributes?.nextHvacStartDate,
        updateTime = System.currentTimeMillis()
    )

    /**
     * True once over five minutes have passed; the default updateTime of 0 makes it true at once.
     */
    fun shouldUpdate(): Boolean =
        updateTime + TimeUnit.MINUTES.toMillis(5) < System.currentTimeMillis()

    fun getHvacStartDate(context: Context): String {
        val date = KamTimeUtils.parse(nextHvacStartDate, "yyyy-MM-dd'T'HH:mm:ss", KamTimeUtils.DEFAULT_ZONE)
        val is24 = DateFormat.is24HourFormat(context)
        // Uses the device's 12/24-hour setting and falls back to an empty string when formatting
        // gives null.
        return DateUtils.getFormattedHourMinute(is24, date) ?: ""
    }
}
