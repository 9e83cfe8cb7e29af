package com.pelderio.maintenancerepo.models.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * One maintenance operation as the maintenance plan sends it; stored as a db Maintenance once the
 * vin is known (toMaintenance).
 */
@JsonClass(generateAdapter = true)
@Keep
data class MaintenanceDTO(
    @Json(name = "code") val code: String = "",
    @Json(name = "label") val label: String? = null,
    @Json(name = "group") val group: String? = null,
    @Json(name = "date") val date: Date? = null
)
