package com.pelderio.shared.errorhandling.benomad.models

import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are required non-null strings; ErrorJsonAdapter enforces that.
 */
@JsonClass(generateAdapter = true)
data class Error(
	@Json(name = "code")
	val code: String,
	@Json(name = "message")
	val message: String
)
