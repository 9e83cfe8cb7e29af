package com.pelderio.carrepo.models.cars

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * POJO representing the segment data of a car
 */
@Keep
@JsonClass(generateAdapter = true)
data class CarSegment(
    var code: String? = null,
    val label: String? = null,
    val group: String? = null
)
