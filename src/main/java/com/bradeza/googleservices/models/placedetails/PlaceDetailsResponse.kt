package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of a place details request (or a reverse geocoding turned into one place).
 */
@JsonClass(generateAdapter = true)
@Keep
data class PlaceDetailsResponse(

	@Json(name="result")
	val result: Result = Result(),

	@Json(name="status")
	val status: String? = null
)
