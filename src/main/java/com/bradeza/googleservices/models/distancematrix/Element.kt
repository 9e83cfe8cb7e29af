package com.bradeza.googleservices.models.distancematrix

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * distance and duration are absent when status is not "OK" (no route to that destination).
 */
@JsonClass(generateAdapter = true)
@Keep
data class Element(

	@Json(name="distance")
	val distance: Distance? = null,

	@Json(name="duration")
	val duration: Duration? = null,

	@Json(name="status")
	val status: String? = null
)
