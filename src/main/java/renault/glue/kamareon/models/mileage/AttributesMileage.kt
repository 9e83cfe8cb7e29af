package renault.glue.kamareon.models.mileage

import com.squareup.moshi.JsonClass

/**
 * Mileage attributes of the cockpit resource.
 */
@JsonClass(generateAdapter = true)
data class AttributesMileage(
    val totalMileage: Double? = null
)
