package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Box that holds a route (TripDetailsActivity zooms on it): its north-east and south-west corners.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Bounds(

	@Json(name="northeast")
	val northeast: BoundsCorner = BoundsCorner(),

	@Json(name="southwest")
	val southwest: BoundsCorner = BoundsCorner()
)

/**
 * A corner of route bounds, in degrees.
 */
@JsonClass(generateAdapter = true)
@Keep
data class BoundsCorner(

	@Json(name="lat")
	val lat: Double = 0.0,

	@Json(name="lng")
	val lng: Double = 0.0
)
