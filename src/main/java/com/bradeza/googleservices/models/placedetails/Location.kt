/*
 * Latitude and longitude of the detailed place; a missing coordinate decodes as 0.0, not null.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Location(

	@Json(name="lat")
	val lat: Double = 0.0,

	@Json(name="lng")
	val lng: Double = 0.0
)
