package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * A standard equipment of the vehicle, listed by group.
 */
@Keep
data class EquipmentsItem(
    @Json(name = "code") var code: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "label") var label: String? = null,
    @Json(name = "group") var group: String? = null
)
