/*
 * Carries one required enabled flag; Moshi serializes it through InstabugSettingsJsonAdapter.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstabugSettings(
    val enabled: Boolean
)
