/*
 * Contact settings: a required RenaultAssistance block and an optional CallCenter, mapped from
 * snake_case JSON keys.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contact(
    @Json(name = "renault_assistance") val renaultAssistance: RenaultAssistance,
    @Json(name = "call_center") val callCenter: CallCenter?
)
