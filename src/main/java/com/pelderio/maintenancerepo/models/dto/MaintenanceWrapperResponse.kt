package com.pelderio.maintenancerepo.models.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One step of the maintenance plan (a past or an upcoming visit) with the operations due then.
 */
@JsonClass(generateAdapter = true)
@Keep
data class MaintenanceWrapperResponse(
    @Json(name = "maintenances") val maintenances: List<MaintenanceDTO> = ArrayList()
)
