package com.pelderio.carrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * One operation of a static-maintenance service.
 */
@Keep
data class Item(
    @Json(name = "label")
    var label: String? = null
)
