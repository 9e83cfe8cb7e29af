package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Brand of the vehicle, stored in the characteristics row with the "brand_" prefix.
 */
@Keep
data class Brand(
    @Json(name = "code") var code: String? = null,
    @Json(name = "label") var label: String? = null,
    @Json(name = "group") var group: String? = null
)
