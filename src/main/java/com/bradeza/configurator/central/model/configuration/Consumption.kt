/*
 * Single string value, empty by default, nested inside DefaultUnits.
 */
package com.bradeza.configurator.central.model.configuration

data class Consumption( val value: String = "")
