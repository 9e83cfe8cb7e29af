/*
 * Holds a single string value, which has a default when not passed.
 */
package com.bradeza.configurator.central.model.configuration

public data class Mileage(
  public val `value`: String = "",
)
