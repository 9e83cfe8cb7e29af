package renault.glue.kamareon.models.hvac

import com.squareup.moshi.JsonClass

/**
 * Climate state of the car ("on"/"off") and the next programmed start, if any.
 */
@JsonClass(generateAdapter = true)
data class HvacStatusAttributes(
    val hvacStatus: String? = null,
    val nextHvacStartDate: String? = null
)
