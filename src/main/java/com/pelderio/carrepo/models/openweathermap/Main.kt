/*
 * Air temperature of the current-weather answer, null when the temp key is absent.
 */
package com.pelderio.carrepo.models.openweathermap

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Main(
    @Json(name = "temp")
    val temp: Double? = null
)
