package renault.glue.kamareon.models.srp

import com.squareup.moshi.JsonClass

/**
 * Attributes of the SRP actions: the client value A when setting up a session (srp-sets), or the
 * proof of a remote order with its action and target.
 */
@JsonClass(generateAdapter = true)
data class SrpAttributes(
    val myGenA: String? = null,
    val personId: String? = null,
    val action: String? = null,
    val myGenProof: String? = null,
    val target: String? = null
)
