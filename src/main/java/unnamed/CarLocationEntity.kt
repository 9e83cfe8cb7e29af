/*
 * Holds a car's last reported GPS position keyed by VIN, built from a network CarLocation by
 * copying its update time and coordinates.
 */
package unnamed

import renault.glue.kamareon.models.location.CarLocation

data class CarLocationEntity(
    val vin: String = "",
    val lastUpdateTime: String? = null,
    val gpsLongitude: Double? = null,
    val gpsLatitude: Double? = null
) {
    companion object {
        /**
         * Exposed as a static method to Java callers.
         */
        @JvmStatic
        fun from(vin: String, carLocation: CarLocation): CarLocationEntity {
            return CarLocationEntity(
                vin,
                carLocation.lastUpdateTime,
                carLocation.gpsLongitude,
                carLocation.gpsLatitude
            )
        }
    }
}
