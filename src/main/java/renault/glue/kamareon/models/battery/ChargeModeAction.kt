/*
 * Builds the charge-mode switch request. makeInstance puts the mode text in action and wraps it in
 * a Kamereon2Resource of type "ChargeMode" with no id.
 */
package renault.glue.kamareon.models.battery

import com.squareup.moshi.JsonClass
import renault.glue.kamareon.models.Kamereon2Resource

/**
 * Attributes of the charge-mode action: the mode to switch to, echoed back by the server.
 */
@JsonClass(generateAdapter = true)
data class ChargeModeAction(
    val action: String? = null
) {
    companion object {
        @JvmStatic
        fun makeInstance(mode: String): Kamereon2Resource<ChargeModeAction> =
            Kamereon2Resource.makeInstance(ChargeModeAction(mode), "ChargeMode")
    }
}
