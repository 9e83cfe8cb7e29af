package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Engine oil recommendation for the vehicle: heading and the recommended product.
 */
@Keep
data class Recommendation(
    @Json(name = "label") var label: String? = null,
    @Json(name = "value") var value: String? = null
)
