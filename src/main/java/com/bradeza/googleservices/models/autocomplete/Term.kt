package com.bradeza.googleservices.models.autocomplete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One piece of a prediction's description, with its offset in that description.
 */
@JsonClass(generateAdapter = true)
data class Term(
  @Json(name = "offset") val offset: Int,
  @Json(name = "value") val value: String
)
