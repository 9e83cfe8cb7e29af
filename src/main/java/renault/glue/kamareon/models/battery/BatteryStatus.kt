/*
 * Wraps a battery response whose only stored field is the nullable data object. Each property
 * looks up one key in its attributes at every read, so nothing is parsed or cached up front. The
 * Int properties use safe calls throughout, so a missing data object, attributes map or key gives
 * null. The two String properties call toString on the possibly null lookup instead.
 */
package renault.glue.kamareon.models.battery

import renault.glue.kamareon.models.KamereonData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryStatus(val data: KamereonData?) {
    /**
     * In every Int property, a null at any step stops the chain before toInt runs.
     */
    val batteryLevel: Int?
        get() {
            return this.data?.attributes?.get("batteryLevel")?.toInt()
        }

    val temperature: Int?
        get() {
            return this.data?.attributes?.get("batteryTemperature")?.toInt()
        }

    val chargePower: Int?
        get() {
            return this.data?.attributes?.get("chargePower")?.toInt()
        }

    val chargeStatus: Int?
        get() {
            return this.data?.attributes?.get("chargeStatus")?.toInt()
        }

    val timeRequiredToFullSlow: Int?
        get() {
            return this.data?.attributes?.get("timeRequiredToFullSlow")?.toInt()
        }

    val timeRequiredToFullNormal: Int?
        get() {
            return this.data?.attributes?.get("timeRequiredToFullNormal")?.toInt()
        }

    val timeRequiredToFullFast: Int?
        get() {
            return this.data?.attributes?.get("timeRequiredToFullFast")?.toInt()
        }

    // Yields the string "null" when the attribute is missing.
    val lastUpdateTime: String
        get() {
            return this.data?.attributes?.get("lastUpdateTime").toString()
        }

    /**
     * Reads the key "plugStatus", which is spelled differently from this property's name.
     */
    val plugSatus: Int?
        get() {
            return this.data?.attributes?.get("plugStatus")?.toInt()
        }

    val capacity: Int?
        get() {
            return this.data?.attributes?.get("batteryCapacity")?.toInt()
        }

    val rangeHvacOff: Int?
        get() {
            return this.data?.attributes?.get("rangeHvacOff")?.toInt()
        }

    // Yields the string "null" when the attribute is missing.
    val batteryBarLevel: String
        get() {
            return this.data?.attributes?.get("batteryBarLevel").toString()
        }

    /**
     * Empty, but it lets other code declare extensions on BatteryStatus.Companion.
     */
    companion object {
    }
}
