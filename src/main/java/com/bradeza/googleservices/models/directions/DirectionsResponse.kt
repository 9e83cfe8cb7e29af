package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of a directions request; the first route is the recommended one. The geocoded waypoints
 * (origin first, destination last) carry the place ids of the two ends.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DirectionsResponse(

	@Json(name="routes")
	val routes: List<RoutesItem> = ArrayList(),

	@Json(name="geocoded_waypoints")
	val geocodedWaypoints: List<GeocodedWaypointsItem>? = null,

	@Json(name="status")
	val status: String? = null
)
