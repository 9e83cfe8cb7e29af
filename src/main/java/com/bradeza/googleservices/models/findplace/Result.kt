package com.bradeza.googleservices.models.findplace

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One place of a nearby search. The properties keep the JSON names, as the screens read them
 * (`opening_hours?.open_now`); name is a field for the data-binding classes.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Result(

	@Json(name="name")
	@JvmField
	val name: String = "",

	@Json(name="vicinity")
	val vicinity: String? = null,

	@Json(name="geometry")
	val geometry: Geometry? = null,

	@Json(name="opening_hours")
	val opening_hours: OpeningHours? = null
)
