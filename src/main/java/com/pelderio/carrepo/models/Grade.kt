package com.pelderio.carrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * A product grade recommended for a fluid.
 */
@Keep
data class Grade(
    @Json(name = "label")
    var label: String? = null
)
