package renault.glue.kamareon.models.srp.model

import com.squareup.moshi.JsonClass

/**
 * SRP login values (salt and server value B) delivered to the phone for a remote order.
 */
@JsonClass(generateAdapter = true)
data class SrpResponse(
    val loginB: String? = null,
    val loginSalt: String? = null,
    val status: String? = null
)
