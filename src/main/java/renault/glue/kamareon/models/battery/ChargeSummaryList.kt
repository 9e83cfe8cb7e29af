package renault.glue.kamareon.models.battery

import com.squareup.moshi.JsonClass

/**
 * Attributes of the monthly charge-history resource.
 */
@JsonClass(generateAdapter = true)
data class ChargeSummaryList(
    val chargeSummaries: List<ChargeSummary>? = null
)
