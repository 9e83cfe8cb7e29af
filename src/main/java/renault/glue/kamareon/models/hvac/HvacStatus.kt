package renault.glue.kamareon.models.hvac

import com.squareup.moshi.JsonClass
import renault.glue.kamareon.models.Kamereon2Data

/**
 * Response of the hvac-status resource.
 */
@JsonClass(generateAdapter = true)
data class HvacStatus(
    val data: Kamereon2Data<HvacStatusAttributes>? = null
)
