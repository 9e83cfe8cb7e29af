package renault.glue.kamareon.models.srp

import com.squareup.moshi.JsonClass

/**
 * Attributes of the send-navigation action.
 */
@JsonClass(generateAdapter = true)
data class SendToCarAttributes(
    val destinations: List<SendToCarDestination>? = null
)
