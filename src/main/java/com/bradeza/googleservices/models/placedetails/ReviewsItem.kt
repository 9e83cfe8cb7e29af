/*
 * One user review of a place, with its author, rating, text and time; absent fields decode as
 * empty or zero.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ReviewsItem(

	@Json(name="author_name")
	val authorName: String = "",

	@Json(name="rating")
	val rating: Int = 0,

	@Json(name="text")
	val text: String = "",

	@Json(name="time")
	val time: Long = 0
)
