/*
 * Holds the gateway and pairing-method strings read from one JSON object; either is null when
 * absent.
 */
package com.pelderio.carrepo.models.connectivity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Connectivity(
    @Json(name = "carGateway") val carGateway: String?,
    @Json(name = "pairingMethod") val pairingMethod: String?
)
