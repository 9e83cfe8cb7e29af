package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * overviewPolyline holds the whole route as an encoded polyline; legs run from one waypoint to
 * the next.
 */
@JsonClass(generateAdapter = true)
@Keep
data class RoutesItem(

	@Json(name="overview_polyline")
	val overviewPolyline: OverviewPolyline = OverviewPolyline(),

	@Json(name="legs")
	val legs: List<LegsItem>? = null
)
