/*
 * Holds two flags, car and user, each false unless set.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Offers(
  public val car: Boolean = false,
  public val user: Boolean = false,
)
