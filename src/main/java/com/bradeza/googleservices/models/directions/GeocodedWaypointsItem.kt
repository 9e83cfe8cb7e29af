package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One end of a directions request as the service geocoded it: its place id and status.
 */
@JsonClass(generateAdapter = true)
@Keep
data class GeocodedWaypointsItem(

	@Json(name="place_id")
	val placeId: String = "",

	@Json(name="geocoder_status")
	val geocoderStatus: String? = null
)
