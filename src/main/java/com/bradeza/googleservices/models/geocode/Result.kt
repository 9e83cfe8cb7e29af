/*
 * One reverse-geocoding match, reduced to its one-line formatted address, which is null when
 * absent.
 */
package com.bradeza.googleservices.models.geocode

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Result(

	@Json(name="formatted_address")
	val formattedAddress: String? = null
)
