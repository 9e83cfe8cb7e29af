package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Coolant to use for the vehicle: heading and the recommended product.
 */
@Keep
data class CoolingLiquid(
    @Json(name = "label") var label: String? = null,
    @Json(name = "value") var value: String? = null
)
