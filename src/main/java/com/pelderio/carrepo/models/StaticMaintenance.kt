package com.pelderio.carrepo.models

import androidx.annotation.Keep
import com.pelderio.shared.repository.DataApiSource
import unnamed.CacheableEntity
import unnamed.JsonName

/**
 * Keep prevents shrinking from renaming or removing this class, whose property names the JSON
 * mapping and cache rely on.
 */
@Keep
data class StaticMaintenance constructor(
    @JsonName(name = "vin")
    var vin: String = "",
    override var lastUpdateTimeInMilli: Long = 0,
    @JsonName(name = "heading")
    var heading: String? = null,
    @JsonName(name = "vinLabel")
    var vinLabel: String? = null,
    @JsonName(name = "mileageUnit")
    var mileageUnit: String? = null,
    @JsonName(name = "yearsOfMaintenance")
    var yearsOfMaintenance: Int? = null,
    @JsonName(name = "maintenancesHeading")
    var maintenancesHeading: String? = null,
    @JsonName(name = "serviceCopy")
    var serviceCopy: String? = null,
    @JsonName(name = "maintenance")
    var maintenance: List<Maintenance> = emptyList(),
    @JsonName(name = "operationsHeading")
    var operationsHeading: String? = null,
    @JsonName(name = "operations")
    var operations: List<String> = emptyList(),
    @JsonName(name = "notes")
    var notes: List<String> = emptyList(),
    @JsonName(name = "fluidsHeading")
    var fluidsHeading: String? = null,
    @JsonName(name = "fluidRecommendations")
    var fluidRecommendations: List<FluidRecommendation> = emptyList(),
    @JsonName(name = "disclaimer")
    var disclaimer: String? = null,
    @JsonName(name = "fluidsDisclaimer")
    var fluidsDisclaimer: String? = null
) : CacheableEntity {
    /**
     * Joins notes with newlines; for ["a", "b"] this gives "a\nb", and an empty list gives "".
     */
    val noteString: String
        get() = notes.joinToString(separator = "\n")
    override val apiSource: DataApiSource
        get() = DataApiSource.StaticMaintenance
}
