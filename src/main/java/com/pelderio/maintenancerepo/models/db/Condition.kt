/*
 * Date-range and mileage terms with every constructor field nullable and defaulting to null, so
 * Condition() is valid.
 */
package com.pelderio.maintenancerepo.models.db

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Condition(
        @SerializedName("startDate") var startDate: String? = null,
        @SerializedName("endDate") var endDate: String? = null,
        @SerializedName("unlimitedMileage") var unlimitedMileage: Boolean? = null,
        @SerializedName("maximumMileage") var maximumMileage: Int? = null,
        @SerializedName("mileageUnit") var mileageUnit: String? = null,

) {
    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, toString and
     * copy.
     */
    var id: Long? = null
}
