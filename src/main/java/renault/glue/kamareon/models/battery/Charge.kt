/*
 * Holds one charge record for Moshi's generated adapter. Every field is nullable and defaults to
 * null, so absent keys stay null. Dates, chargeEndStatus and chargePower remain raw strings.
 */
package renault.glue.kamareon.models.battery

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Charge(
    val chargeBatteryLevelRecovered: Int? = null,
    val chargeDuration: Int? = null,
    val chargeEndBatteryLevel: Int? = null,
    val chargeEndDate: String? = null,
    val chargeEndStatus: String? = null,
    val chargePower: String? = null,
    val chargeStartBatteryLevel: Int? = null,
    val chargeStartDate: String? = null,
    val chargeStartInstantaneousPower: Int? = null,
)
