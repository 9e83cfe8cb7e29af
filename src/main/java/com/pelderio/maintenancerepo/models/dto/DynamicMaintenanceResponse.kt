/*
 * Holds a decoded maintenance response: a vin, lists of previous and upcoming maintenances, and
 * mileage details as nullable strings. Moshi generates its adapter, and the defaults fill any keys
 * missing from the JSON.
 */
package com.pelderio.maintenancerepo.models.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DynamicMaintenanceResponse(
    var vin: String = "",
    var previousMaintenances: MutableList<MaintenanceWrapperResponse> = mutableListOf(),
    var calculatedAnnualMileage: String? = null,
    var mileageSource: String? = null,
    var upcomingMaintenances: MutableList<MaintenanceWrapperResponse> = mutableListOf(),
    var mileage: String? = null,
    var declaredAnnualMileage: String? = null,
    var mileageDate: String? = null
)
