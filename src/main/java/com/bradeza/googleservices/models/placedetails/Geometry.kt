/*
 * Wraps the position of a place details result; location stays null when the answer omits it.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Geometry(

	@Json(name="location")
	val location: Location? = null
)
