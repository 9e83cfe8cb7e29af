/*
 * The place's plus code in its global and compound forms; both decode as empty strings when
 * absent.
 */
package com.bradeza.googleservices.models.placedetails

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PlusCode(

	@Json(name="global_code")
	val globalCode: String = "",

	@Json(name="compound_code")
	val compoundCode: String = ""
)
