package com.bradeza.googleservices.models.geocode

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of a reverse geocoding: results come best match first.
 */
@JsonClass(generateAdapter = true)
@Keep
data class GeocodeResponse(

	@Json(name="results")
	val results: List<Result> = ArrayList(),

	@Json(name="status")
	val status: String? = null
)
