package com.pelderio.carrepo.models.openweathermap

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Current weather at a position (GET /data/2.5/weather). Only the main block is read: its temp is
 * in the unit system asked for ("metric": Celsius, "imperial": Fahrenheit).
 */
@JsonClass(generateAdapter = true)
@Keep
data class CurrentWeatherResponse(
    @Json(name = "main")
    val main: Main? = null,
    @Json(name = "name")
    val name: String? = null
)
