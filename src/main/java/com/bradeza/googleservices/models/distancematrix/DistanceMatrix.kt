package com.bradeza.googleservices.models.distancematrix

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One row per origin, and in each row one element per destination, in request order.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DistanceMatrix(

	@Json(name="rows")
	val rows: List<Row>? = null,

	@Json(name="status")
	val status: String? = null
)
