/*
 * Turns a fetched charge into the stored Charge2 row of a vehicle. from copies the charge's fields
 * one to one, adds the vin, and derives startDateTimeStamp by reading the start date as a UTC
 * time.
 */
package unnamed

import renault.glue.kamareon.models.battery.Charge

/**
 * One stored charge of a vehicle; keyed by vin and start date. startDateTimeStamp is the start
 * date in epoch milliseconds, used to select the charges of a period.
 */
data class Charge2(
    val vin: String = "",
    val duration: Int? = null,
    val endBatteryLevel: Int? = null,
    val endDate: String? = null,
    val endStatus: String? = null,
    val chargePower: String? = null,
    val startBatteryLevel: Int? = null,
    val startDate: String = "",
    val startInstantaneousPower: Int? = null,
    val startDateTimeStamp: Long = 0L
) {
    companion object {
        /**
         * The pattern quotes T and Z, so both must appear literally in the start date text for it
         * to be read.
         */
        private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        @JvmStatic
        fun from(vin: String, charge: Charge): Charge2 {
            // A missing start date is stored as the empty string, so startDate is never null.
            val startDate = charge.chargeStartDate ?: ""
            // When DateUtils.getUtcCalendar returns null, startDateTimeStamp falls back to 0L.
            return Charge2(
                vin,
                charge.chargeDuration,
                charge.chargeEndBatteryLevel,
                charge.chargeEndDate,
                charge.chargeEndStatus,
                charge.chargePower,
                charge.chargeStartBatteryLevel,
                startDate,
                charge.chargeStartInstantaneousPower,
                DateUtils.getUtcCalendar(startDate, SERVER_DATE_FORMAT)?.timeInMillis ?: 0L
            )
        }
    }
}
