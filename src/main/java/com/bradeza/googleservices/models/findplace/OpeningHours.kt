package com.bradeza.googleservices.models.findplace

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * open_now is absent when the place publishes no hours; callers treat that as closed.
 */
@JsonClass(generateAdapter = true)
@Keep
data class OpeningHours(

	@Json(name="open_now")
	val open_now: Boolean? = null
)
