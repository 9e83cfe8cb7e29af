package com.pelderio.carrepo.models.smartrouteplanner.benomad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A point the journey must go through.
 */
@JsonClass(generateAdapter = true)
data class Via(
    @Json(name = "lon") val lon: Double,
    @Json(name = "lat") val lat: Double
)
