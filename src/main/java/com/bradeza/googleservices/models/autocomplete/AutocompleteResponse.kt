/*
 * Autocomplete reply with a required status string and a predictions list that defaults to empty.
 */
package com.bradeza.googleservices.models.autocomplete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteResponse(
  @Json(name = "status") val status: String,
  @Json(name = "predictions") val predictions: List<Prediction> = ArrayList()
)
