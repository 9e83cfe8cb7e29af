/*
 * One autocomplete suggestion with ids, text and nested term and matched-substring lists; only
 * matchedSubstrings has a default, an empty list, so the other fields must be supplied.
 */
package com.bradeza.googleservices.models.autocomplete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Prediction(
  @Json(name = "description") val description: String,
  @Json(name = "id") val id: String,
  @Json(name = "matched_substrings") val matchedSubstrings: List<MatchedSubstring> = ArrayList(),
  @Json(name = "place_id") val placeId: String,
  @Json(name = "reference") val reference: String,
  @Json(name = "terms") val terms: List<Term>,
  @Json(name = "types") val types: List<String>
)
