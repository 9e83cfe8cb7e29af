package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Maintenance interval of the vehicle, stored with the "maintenances_" prefix.
 */
@Keep
data class Maintenances(
    @Json(name = "label") var label: String? = null,
    @Json(name = "years") var years: List<Int>? = null,
    @Json(name = "mileage") var mileage: Int? = null
)
