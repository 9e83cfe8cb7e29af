/*
 * Moshi targets for the car-data error body: a list of items, each carrying only a code. Missing
 * keys leave nulls.
 */
package com.pelderio.shared.errorhandling.kamereon.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error body of a car-data call: the list of errors, each with its code.
 */
@JsonClass(generateAdapter = true)
data class Kamereon2Error(
	@Json(name = "errors")
	val errors: List<Kamereon2ErrorItem>? = null
)

@JsonClass(generateAdapter = true)
data class Kamereon2ErrorItem(
	@Json(name = "code")
	val code: String? = null
)
