package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.pelderio.carrepo.models.cars.Rendition
import com.squareup.moshi.Json

/**
 * A picture (or other medium) of the vehicle, in one or more renditions.
 */
@Keep
data class AssetItem(
    @Json(name = "assetType") var assetType: String? = null,
    @Json(name = "assetRole") var assetRole: String? = null,
    @Json(name = "renditions") var renditions: List<Rendition>? = null
)
