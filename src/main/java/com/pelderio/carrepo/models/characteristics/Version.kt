package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Version of the vehicle; its fields are the code, label and group columns of the characteristics
 * row, which are NOT NULL.
 */
@Keep
data class Version(
    @Json(name = "code") var code: String = "",
    @Json(name = "label") var label: String = "",
    @Json(name = "group") var group: String = ""
)
