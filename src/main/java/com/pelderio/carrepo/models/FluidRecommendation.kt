package com.pelderio.carrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * A fluid of the static maintenance guide with its recommended grades.
 */
@Keep
data class FluidRecommendation(
    @Json(name = "label")
    var label: String? = null,
    @Json(name = "grades")
    var grades: List<Grade> = emptyList()
)
