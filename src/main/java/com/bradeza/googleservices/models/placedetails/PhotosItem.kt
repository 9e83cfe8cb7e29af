/*
 * One photo of a place: the reference naming the image, its pixel size and the attribution HTML to
 * show with it. Missing numbers decode as 0.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PhotosItem(

	@Json(name="photo_reference")
	val photoReference: String = "",

	@Json(name="width")
	val width: Int = 0,

	@Json(name="height")
	val height: Int = 0,

	@Json(name="html_attributions")
	val htmlAttributions: List<String>? = null
)
