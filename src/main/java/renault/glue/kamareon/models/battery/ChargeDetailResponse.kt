package renault.glue.kamareon.models.battery

import com.squareup.moshi.JsonClass

/**
 * Attributes of the charges resource: every charge of the requested period.
 */
@JsonClass(generateAdapter = true)
data class ChargeDetailResponse(
    val charges: List<Charge>? = null
)
