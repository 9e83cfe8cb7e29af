package renault.glue.kamareon.models.srp

import com.squareup.moshi.JsonClass

/**
 * Attributes of the srp-initiates action: the enrolment of the PIN code (salt and verifier).
 */
@JsonClass(generateAdapter = true)
data class SrpInitiateAttributes(
    val personId: String? = null,
    val salt: String? = null,
    val verifier: String? = null
)
