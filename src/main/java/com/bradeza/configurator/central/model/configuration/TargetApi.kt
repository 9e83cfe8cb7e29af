/*
 * Holds an apikey and a target string, both defaulting to empty, and asks Moshi to generate the
 * adapter.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetApi(
    val apikey: String = "",
    val target: String = ""
)
