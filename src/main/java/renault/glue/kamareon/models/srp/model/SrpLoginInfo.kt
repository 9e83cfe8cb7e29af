package renault.glue.kamareon.models.srp.model

import com.squareup.moshi.JsonClass

/**
 * A KMR notification of the person that carries the SRP login values of a remote order.
 */
@JsonClass(generateAdapter = true)
data class SrpLoginInfo(
    val notificationId: String? = null,
    val data: SrpResponse? = null
)
