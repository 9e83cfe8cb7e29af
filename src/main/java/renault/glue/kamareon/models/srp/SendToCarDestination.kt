package renault.glue.kamareon.models.srp

import com.squareup.moshi.JsonClass

/**
 * A destination sent to the car's navigation system.
 */
@JsonClass(generateAdapter = true)
data class SendToCarDestination(
    val name: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address: String? = null
)
