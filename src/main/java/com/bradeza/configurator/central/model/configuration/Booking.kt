package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The web page used to book a maintenance appointment with a dealer.
 */
@JsonClass(generateAdapter = true)
data class Booking(
    @Json(name = "url") val url: String? = null
)
