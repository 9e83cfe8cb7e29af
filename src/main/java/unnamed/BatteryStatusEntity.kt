/*
 * Turns a nullable BatteryStatus into a flat battery record for one vehicle, stamped with an
 * update time the caller supplies. The factory returns null when no status is given. Otherwise it
 * copies each field across, replacing a missing lastUpdateTime or batteryBarLevel with an empty
 * string and leaving the numeric fields nullable.
 */
package unnamed

import renault.glue.kamareon.models.battery.BatteryStatus

data class BatteryStatusEntity(
    var vin: String = "",
    val batteryLevel: Int? = null,
    val temperature: Int?= null,
    val chargePower: Int?= null,
    val chargeStatus: Int?= null,
    val timeRequiredToFullSlow: Int?= null,
    val timeRequiredToFullNormal: Int?= null,
    val timeRequiredToFullFast: Int?= null,
    val lastUpdateTime: String?= null,
    val plugSatus: Int?= null,
    val capacity: Int?= null,
    val rangeHvacOff: Int?= null,
    val batteryBarLevel: String?= null,
    val updateTime: Long = 0) {


    companion object {

        /**
         * Arguments are passed by position, so they must follow the constructor's parameter order;
         * swapping two Int? fields would still compile but would mix up the values.
         */
        @JvmStatic
        fun from(vin: String, updateTime: Long, status: BatteryStatus?): BatteryStatusEntity? =
            status?.let {
                BatteryStatusEntity(
                    vin,
                    status.batteryLevel,
                    status.temperature,
                    status.chargePower,
                    status.chargeStatus,
                    status.timeRequiredToFullSlow,
                    status.timeRequiredToFullNormal,
                    status.timeRequiredToFullFast,
                    status.lastUpdateTime ?: "",
                    status.plugSatus,
                    status.capacity,
                    status.rangeHvacOff,
                    status.batteryBarLevel ?: "",
                    updateTime
                )
            }
    }
}
