/*
 * Holds a vehicle's last reported position, built from an optional CarLocationEntity, and gives it
 * as a map coordinate only when both latitude and longitude are present. The address and
 * distanceInMeter fields are mutable and are not set by from.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

data class CarLocationResult(var vin: String,
                             val lastUpdateTime: String? = null,
                             val gpsLongitude: Double? = null,
                             val gpsLatitude: Double? = null,
                             var address: String? = null,
                             var distanceInMeter: Int? = null) {

    companion object {
        /**
         * A null entity still gives a result that carries the vin, with every location field null.
         */
        @JvmStatic
        fun from(vin: String, entity: CarLocationEntity?) =
                CarLocationResult(
                        vin = vin,
                        lastUpdateTime = entity?.lastUpdateTime,
                        gpsLongitude = entity?.gpsLongitude,
                        gpsLatitude = entity?.gpsLatitude
                )
    }

    /**
     * Rebuilt on each access from the two nullable fields; for example, latitude 48.8 with a null
     * longitude gives null.
     */
    val carLatLng: LatLng? get() {
        val latitude = gpsLatitude
        val longitude = gpsLongitude
        return if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
    }

}
