package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One part of the address; types says which ("locality", "postal_code", "route"...).
 */
@JsonClass(generateAdapter = true)
@Keep
data class AddressComponentsItem(

	@Json(name="long_name")
	val longName: String = "",

	@Json(name="short_name")
	val shortName: String = "",

	@Json(name="types")
	val types: List<String>? = null
)
