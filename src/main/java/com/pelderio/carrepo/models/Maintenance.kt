package com.pelderio.carrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * One service of the static maintenance guide: when it is due (years or mileage) and the
 * operations it includes. Not the stored dynamic-maintenance row
 * (com.pelderio.maintenancerepo.models.db.Maintenance).
 */
@Keep
data class Maintenance(
    @Json(name = "label")
    var label: String? = null,
    @Json(name = "years")
    var years: Int? = null,
    @Json(name = "mileage")
    var mileage: Int? = null,
    @Json(name = "items")
    var items: List<Item> = emptyList()
)
