/*
 * One leg of a route, between consecutive waypoints; a missing duration or distance decodes as
 * zero.
 */
package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LegsItem(

	@Json(name="duration")
	val duration: Duration = Duration(),

	@Json(name="distance")
	val distance: Distance = Distance()
)
