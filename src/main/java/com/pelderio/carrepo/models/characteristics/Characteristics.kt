/*
 * Holds the vehicle characteristics read from JSON with Moshi, where each `@Json` name sets the
 * key that fills its property. Most properties are nullable, so an absent key or a JSON null
 * leaves them null. `vin` falls back to an empty string, and `yearsOfMaintenance` and `modelYear`
 * fall back to 0. `version` is the only property that is neither nullable nor given a default, so
 * it is the one value the payload must supply.
 */
package com.pelderio.carrepo.models.characteristics

import com.squareup.moshi.Json
import androidx.annotation.Keep

@Keep
data class Characteristics(
    @Json(name = "vin") var vin: String = "",
    @Json(name = "harmony") var harmony: GenericItem?,
    @Json(name = "mileageUnit") var mileageUnit: String?,
    @Json(name = "notes") var notes: List<String>?,
    @Json(name = "maintenancesHeading") var maintenancesHeading: String?,
    @Json(name = "serviceCopy") var serviceCopy: String?,
    @Json(name = "operations") var operations: List<String>?,
    @Json(name = "vinLabel") var vinLabel: String?,
    @Json(name = "commercialModel") var commercialModel: GenericItem?,
    @Json(name = "colorMarketing") var colorMarketing: GenericItem?,
    @Json(name = "vcd") var vcd: String?,
    @Json(name = "fluidsHeading") var fluidsHeading: String?,
    @Json(name = "registrationDate") var registrationDate: String?,
    @Json(name = "model") var model: Model?,
    @Json(name = "brand") var brand: Brand?,
    @Json(name = "disclaimer") var disclaimer: String?,
    @Json(name = "energy") var energy: GenericItem?,
    @Json(name = "yearsOfMaintenance") var yearsOfMaintenance: Int = 0,
    @Json(name = "heading") var heading: String?,
    @Json(name = "fluidsDisclaimer") var fluidsDisclaimer: String?,
    @Json(name = "fluidRecommendations") var fluidRecommendations: FluidRecommendations?,
    @Json(name = "modelYear") var modelYear: Int = 0,
    @Json(name = "version") var version: Version,
    @Json(name = "maintenances") var maintenances: Maintenances?,
    @Json(name = "equipments") var equipments: List<EquipmentsItem>?,
    @Json(name = "options") var options: List<OptionsItem>?,
    @Json(name = "gearbox") var gearbox: GenericItem?,
    @Json(name = "trim") var trim: GenericItem?,
    @Json(name = "operationsHeading") var operationsHeading: String?,
    @Json(name = "registrationNumber") var registrationNumber: String?,
    // serialized under the key "asset"
    @Json(name = "asset") var assets: List<AssetItem>?
)
