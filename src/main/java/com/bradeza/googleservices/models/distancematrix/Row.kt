/*
 * The elements for one origin of the matrix; the list is null when the JSON omits it.
 */
package com.bradeza.googleservices.models.distancematrix

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Row(

	@Json(name="elements")
	val elements: List<Element>? = null
)
