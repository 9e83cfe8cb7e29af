package renault.glue.kamareon.models.location

import com.squareup.moshi.JsonClass

/**
 * Attributes of the location resource: last known GPS position of the car.
 */
@JsonClass(generateAdapter = true)
data class CarLocation(
    val gpsLatitude: Double? = null,
    val gpsLongitude: Double? = null,
    val lastUpdateTime: String? = null
)
