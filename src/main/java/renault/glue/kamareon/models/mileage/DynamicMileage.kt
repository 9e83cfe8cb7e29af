/*
 * Stores a car's connected mileage together with its vin and fetch time.
 */
package renault.glue.kamareon.models.mileage

import com.squareup.moshi.JsonClass

/**
 * Connected mileage of a car, as fetched from the cockpit resource and stored per vin
 * (lastUpdateDate is the local storage time).
 */
@JsonClass(generateAdapter = true)
data class DynamicMileage(
    var vin: String = "",
    var data: DataMileage? = null,
    var lastUpdateDate: String? = null
) {
    /**
     * Null when data, its attributes or totalMileage is missing.
     */
    val dynamicMileageValue: Double?
        get() = data?.attributes?.totalMileage
}
