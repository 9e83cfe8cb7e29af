/*
 * Span of matched text, given as an integer offset and length, both required.
 */
package com.bradeza.googleservices.models.autocomplete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchedSubstring(
  @Json(name = "length") val length: Int,
  @Json(name = "offset") val offset: Int
)
