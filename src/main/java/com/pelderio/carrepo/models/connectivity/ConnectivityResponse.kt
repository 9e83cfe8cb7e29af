/*
 * Models a connection-status response: a required connected flag, a list of Connectivity entries
 * that defaults to empty, and optional service status and end-date strings.
 */
package com.pelderio.carrepo.models.connectivity

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ConnectivityResponse(
    @Json(name = "connected") val connected: Boolean,
    @Json(name = "connectivity") val connectivity: List<Connectivity> = ArrayList(),
    @Json(name = "serviceStatus") val serviceStatus: String?,
    @Json(name = "serviceEndDate") val serviceEndDate: String?
)
