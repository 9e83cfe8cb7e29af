/*
 * Builds the stored monthly summary of a vehicle from a fetched one. from copies the three totals
 * as they are, nullable, and pairs them with the vin.
 */
package unnamed

import renault.glue.kamareon.models.battery.ChargeSummary

/**
 * Stored charge totals of one month ("yyyyMM") of a vehicle; keyed by vin and month.
 */
data class ChargeSummary2(
    val vin: String = "",
    val month: String = "",
    val totalChargesDuration: Int? = null,
    val totalChargesErrors: Int? = null,
    val totalChargesNumber: Int? = null
) {
    companion object {
        /**
         * A missing month becomes the empty string, so the month half of the key is never null.
         */
        @JvmStatic
        fun from(vin: String, summary: ChargeSummary): ChargeSummary2 =
            ChargeSummary2(
                vin,
                summary.month ?: "",
                summary.totalChargesDuration,
                summary.totalChargesErrors,
                summary.totalChargesNumber
            )
    }
}
