package renault.glue.kamareon.models.mileage

import com.squareup.moshi.JsonClass

/**
 * The "data" object of the cockpit resource.
 */
@JsonClass(generateAdapter = true)
data class DataMileage(
    val type: String? = null,
    val id: String? = null,
    val attributes: AttributesMileage? = null
)
