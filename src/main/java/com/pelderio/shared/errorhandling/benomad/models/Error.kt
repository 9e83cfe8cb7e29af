/*
 * Parsed code and message of a Benomad error, both non-null strings.
 */
package com.pelderio.shared.errorhandling.benomad.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
	@Json(name = "code")
	val code: String,
	@Json(name = "message")
	val message: String
)
