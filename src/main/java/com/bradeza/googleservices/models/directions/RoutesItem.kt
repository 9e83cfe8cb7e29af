package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * overviewPolyline holds the whole route as an encoded polyline; legs run from one waypoint to
 * the next; bounds is the box that holds the whole route.
 */
@JsonClass(generateAdapter = true)
@Keep
data class RoutesItem(

	@Json(name="overview_polyline")
	val overviewPolyline: OverviewPolyline = OverviewPolyline(),

	@Json(name="legs")
	val legs: List<LegsItem>? = null,

	@Json(name="bounds")
	val bounds: Bounds = Bounds()
)
