/*
 * Opening hours of the detailed place: openNow defaults to false when absent, and weekdayText is
 * null when absent.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OpeningHours(

	@Json(name="open_now")
	val openNow: Boolean = false,

	@Json(name="weekday_text")
	val weekdayText: List<String>? = null
)
