/*
 * Holds one place-details result parsed by Moshi, mapping each snake_case JSON key to a camelCase
 * property. Scalars default to empty strings or zero, while lists and nested objects such as
 * geometry, opening hours and plus code default to null, so callers must null-check those.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses a property's default only when its key is absent. An explicit JSON
 * null for a non-null field such as name makes parsing throw instead of yielding an empty string.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Result(

	@Json(name="utc_offset")
	val utcOffset: Int=0,

	@Json(name="formatted_address")
	val formattedAddress: String = "",

	@Json(name="types")
	val types: List<String>? = null,

	@Json(name="website")
	val website: String="",

	@Json(name="icon")
	val icon: String = "",

	@Json(name="rating")
	val rating: Double=0.0,

	@Json(name="address_components")
	val addressComponents: List<AddressComponentsItem>? = null,

	@Json(name="photos")
	val photos: List<PhotosItem>? = null,

	@Json(name="url")
	val url: String="",

	@Json(name="reference")
	val reference: String="",

	@Json(name="user_ratings_total")
	val userRatingsTotal: Int=0,

	@Json(name="reviews")
	val reviews: List<ReviewsItem>? = null,

	@Json(name="scope")
	val scope: String="",

	@Json(name="name")
	val name: String = "",

	@Json(name="opening_hours")
	val openingHours: OpeningHours? = null,

	@Json(name="geometry")
	val geometry: Geometry? = null,

	@Json(name="vicinity")
	val vicinity: String="",

	@Json(name="id")
	val id: String="",

	@Json(name="adr_address")
	val adrAddress: String="",

	@Json(name="plus_code")
	val plusCode: PlusCode? = null,

	@Json(name="formatted_phone_number")
	val formattedPhoneNumber: String="",

	@Json(name="international_phone_number")
	val internationalPhoneNumber: String="",

	@Json(name="place_id")
	val placeId: String=""
)
