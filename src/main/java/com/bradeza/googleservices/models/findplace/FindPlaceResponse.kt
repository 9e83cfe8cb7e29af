package com.bradeza.googleservices.models.findplace

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of a nearby place search: the places found and the service status ("OK", "ZERO_RESULTS"...).
 */
@JsonClass(generateAdapter = true)
@Keep
data class FindPlaceResponse(

	@Json(name="results")
	val results: List<Result> = ArrayList(),

	@Json(name="status")
	val status: String? = null
)
