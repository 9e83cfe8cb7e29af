package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The assistance line shown on the welcome and help screens.
 */
@JsonClass(generateAdapter = true)
data class RenaultAssistance(
    @Json(name = "phone_number") val phoneNumber: String = ""
)
