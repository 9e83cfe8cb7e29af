package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Fluids recommended for the vehicle; each one is a JSON column of the characteristics row.
 */
@Keep
data class FluidRecommendations(
    @Json(name = "brakesLiquid") var brakesLiquid: BrakesLiquid? = null,
    @Json(name = "recommendation") var recommendation: Recommendation? = null,
    @Json(name = "coolingLiquid") var coolingLiquid: CoolingLiquid? = null
)
