/*
 * Holds one vehicle's static maintenance data from JSON: headings, schedule items, operations,
 * notes and fluid recommendations, keyed by vin. As a CacheableEntity it carries a last update
 * time and names its API source for the caching layer. Every property has a default, so a bare
 * construction yields an empty string, nulls or empty lists.
 */
package com.pelderio.carrepo.models

import com.squareup.moshi.Json
import androidx.annotation.Keep
import com.pelderio.shared.repository.DataApiSource
import unnamed.CacheableEntity

/**
 * Keeps the class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class StaticMaintenance constructor(
    @Json(name = "vin")
    var vin: String = "",
    override var lastUpdateTimeInMilli: Long = 0,
    @Json(name = "heading")
    var heading: String? = null,
    @Json(name = "vinLabel")
    var vinLabel: String? = null,
    @Json(name = "mileageUnit")
    var mileageUnit: String? = null,
    @Json(name = "yearsOfMaintenance")
    var yearsOfMaintenance: Int? = null,
    @Json(name = "maintenancesHeading")
    var maintenancesHeading: String? = null,
    @Json(name = "serviceCopy")
    var serviceCopy: String? = null,
    @Json(name = "maintenance")
    var maintenance: List<Maintenance> = emptyList(),
    @Json(name = "operationsHeading")
    var operationsHeading: String? = null,
    @Json(name = "operations")
    var operations: List<String> = emptyList(),
    @Json(name = "notes")
    var notes: List<String> = emptyList(),
    @Json(name = "fluidsHeading")
    var fluidsHeading: String? = null,
    @Json(name = "fluidRecommendations")
    var fluidRecommendations: List<FluidRecommendation> = emptyList(),
    @Json(name = "disclaimer")
    var disclaimer: String? = null,
    @Json(name = "fluidsDisclaimer")
    var fluidsDisclaimer: String? = null
) : CacheableEntity {
    /**
     * Recomputed on each read: notes ["A", "B"] give "A\nB", and an empty list gives "".
     */
    val noteString: String
        get() = notes.joinToString(separator = "\n")
    /**
     * Fixed value, whatever the instance holds.
     */
    override val apiSource: DataApiSource
        get() = DataApiSource.StaticMaintenance
}
