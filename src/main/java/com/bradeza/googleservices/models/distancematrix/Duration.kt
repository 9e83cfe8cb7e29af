package com.bradeza.googleservices.models.distancematrix

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * value is in seconds, text is the service's own wording of it.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Duration(

	@Json(name="value")
	val value: Int = 0,

	@Json(name="text")
	val text: String? = null
)
