package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * A coded value of the vehicle (energy, harmony, gearbox...) with its displayable label.
 */
@Keep
data class GenericItem(
    @Json(name = "code") var code: String? = null,
    @Json(name = "label") var label: String? = null,
    @Json(name = "group") var group: String? = null
)
