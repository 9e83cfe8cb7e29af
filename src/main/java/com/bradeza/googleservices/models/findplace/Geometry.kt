/*
 * Wraps the position of a nearby-search place; location is null when the JSON lacks it.
 */
package com.bradeza.googleservices.models.findplace

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Geometry(

	@Json(name="location")
	val location: Location? = null
)
