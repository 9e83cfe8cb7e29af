/*
 * The route shape as one encoded polyline string, empty when the JSON omits it.
 */
package com.bradeza.googleservices.models.directions

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OverviewPolyline(

	@Json(name="points")
	val points: String = ""
)
