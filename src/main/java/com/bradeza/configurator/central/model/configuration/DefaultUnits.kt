/*
 * Unit settings: a system name plus required consumption, pressure and mileage objects.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultUnits(
    val system: String = "",
    val consumption: Consumption,
    val pressure: Pressure,
    val mileage: Mileage
)
