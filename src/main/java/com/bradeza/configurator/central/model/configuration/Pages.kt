/*
 * Groups five page sections. The JSON key rating_application maps to ratingApplication, and none
 * of the five has a default value.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Pages(
  public val offers: Offers,
  public val advices: Advices,
  @Json(name = "rating_application")
  public val ratingApplication: RatingApplication,
  public val car: Car,
  public val faq: Faq,
)
