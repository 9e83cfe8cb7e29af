/*
 * Channel entry with an id, a type and a value, each with a default.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelsItem(
    val id: Int = 0,
    val type: String = "",
    val `value`: String = ""
)
