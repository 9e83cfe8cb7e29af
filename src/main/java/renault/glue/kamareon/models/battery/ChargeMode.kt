package renault.glue.kamareon.models.battery

import com.squareup.moshi.JsonClass
import unnamed.ChargeModeEntity

/**
 * Attributes of the charge-mode resource, e.g. "always_charging" or "schedule_mode".
 */
@JsonClass(generateAdapter = true)
data class ChargeMode(
    val chargeMode: String? = null
) {
    /**
     * The rows to store for this vin; none when the server sent no mode.
     */
    fun toChargeMode(vin: String): List<ChargeModeEntity>? =
        chargeMode?.let { listOf(ChargeModeEntity.fromChargeMode(vin, it)) }
}
