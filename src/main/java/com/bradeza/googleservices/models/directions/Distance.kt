package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * value is in metres, text is the service's own wording of it.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Distance(

	@Json(name="value")
	val value: Int = 0,

	@Json(name="text")
	val text: String? = null
)
