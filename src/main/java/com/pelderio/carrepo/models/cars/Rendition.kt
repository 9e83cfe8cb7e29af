package com.pelderio.carrepo.models.cars

import androidx.annotation.Keep

/**
 * One size of a car asset, reachable at url.
 */
@Keep
data class Rendition(
    val url: String?,
    val resolutionType: String?
)
