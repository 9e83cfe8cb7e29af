package renault.glue.kamareon.models.battery

import com.squareup.moshi.JsonClass

/**
 * Charge totals of one month ("yyyyMM") as sent by the charge-history resource.
 */
@JsonClass(generateAdapter = true)
data class ChargeSummary(
    val month: String? = null,
    val totalChargesNumber: Int? = null,
    val totalChargesDuration: Int? = null,
    val totalChargesErrors: Int? = null
)
