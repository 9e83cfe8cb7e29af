package com.pelderio.carrepo.models.cars

import androidx.annotation.Keep

/**
 * CarAsset is a POJO containing an asset of a car and its renditions.
 */
@Keep
data class CarAsset(
    val assetType: String?,
    val assetRole: String?,
    val renditions: List<Rendition>?
)
