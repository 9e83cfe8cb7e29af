/*
 * Pairs required DefaultUnits and Links values and asks Moshi to generate the JSON adapter.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Settings(
    val defaultUnits: DefaultUnits,
    val links: Links
)
