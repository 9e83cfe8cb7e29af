/*
 * Pairs a vehicle's charge mode string with its creation time; the factory stamps that time with
 * the current system time in milliseconds.
 */
package unnamed

data class ChargeModeEntity(
    val vin: String = "",
    val chargeMode: String,
    val updateTime: Long) {

    companion object {

        @JvmStatic
        fun fromChargeMode(vin: String, chargeMode: String): ChargeModeEntity =
            ChargeModeEntity(
                vin,
                chargeMode,
                System.currentTimeMillis()
            )
    }
}
