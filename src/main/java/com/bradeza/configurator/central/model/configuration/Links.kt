/*
 * Holds two link strings. The JSON key legal_info_url maps to legalInfoUrl, and a missing key
 * keeps its default.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Links(
  public val notice: String = "",
  @Json(name = "legal_info_url")
  public val legalInfoUrl: String = "",
)
