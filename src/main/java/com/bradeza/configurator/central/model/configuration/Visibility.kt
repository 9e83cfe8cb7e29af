/*
 * Holds flag values keyed by name, empty when nothing is given.
 */
package com.bradeza.configurator.central.model.configuration

data class Visibility(
  val map: Map<String, Boolean> = HashMap()
)
