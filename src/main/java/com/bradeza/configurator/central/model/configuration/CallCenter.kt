package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The customer-service channels (phone, mail, web...) listed on the contact page.
 */
@JsonClass(generateAdapter = true)
data class CallCenter(
    @Json(name = "channels") val channels: List<ChannelsItem>? = null
)
