package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * An option fitted to the vehicle, listed by group.
 */
@Keep
data class OptionsItem(
    @Json(name = "code") var code: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "label") var label: String? = null,
    @Json(name = "group") var group: String? = null
)
