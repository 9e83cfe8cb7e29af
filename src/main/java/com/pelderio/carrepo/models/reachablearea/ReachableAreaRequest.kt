/*
 * Defines the body of a reachable-area request: VIN, starting battery level, temperature, payload
 * and position, plus the geo and egeo flags. When a key is absent, extraPayLoad falls back to 0,
 * geo to false and egeo to true.
 */
package com.pelderio.carrepo.models.reachablearea

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReachableAreaRequest(
    @Json(name = "vin") val vin: String,
    @Json(name = "initBatLvl") val initBatLvl: Int,
    @Json(name = "temperature") val temperature: Int,
    @Json(name = "extraPayLoad") val extraPayLoad: Int = 0,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "geo") val geo: Boolean = false,
    @Json(name = "egeo") val egeo: Boolean = true
)
