package com.pelderio.shared.errorhandling.benomad.models

import unnamed.Json
import unnamed.JsonClass

/**
 * Moshi reads this through the generated BenomadErrorJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class BenomadError(
	@Json(name = "error")
	val error: Error
)
