package com.pelderio.maintenancerepo.models.dto

import androidx.annotation.Keep
import com.pelderio.maintenancerepo.models.db.ServiceHistory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Service book of a vehicle: the services done, most recent first as the server sends them.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ServiceHistoryResponse(
    @Json(name = "services") val services: List<ServiceHistory> = ArrayList()
)
