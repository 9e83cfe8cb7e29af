/*
 * Parsed shape of a Benomad error body wrapping one Error.
 */
package com.pelderio.shared.errorhandling.benomad.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenomadError(
	@Json(name = "error")
	val error: Error
)
