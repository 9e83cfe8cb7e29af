package com.pelderio.carrepo.models.characteristics

import androidx.annotation.Keep
import unnamed.fgf

/**
 * Keep stops code shrinking from removing or renaming this class and its members. Only vin,
 * yearsOfMaintenance and modelYear have defaults, with an empty string and zero standing for
 * absent values. Every other parameter, nullable or not, has to be passed explicitly. version is
 * the one non-nullable object, so a Characteristics can never be built without it. The names given
 * to fgf match the property names, except that assets is stored under "asset".
 */
@Keep
data class Characteristics(
    @fgf(name = "vin") var vin: String = "",
    @fgf(name = "harmony") var harmony: GenericItem?,
    @fgf(name = "mileageUnit") var mileageUnit: String?,
    @fgf(name = "notes") var notes: List<String>?,
    @fgf(name = "maintenancesHeading") var maintenancesHeading: String?,
    @fgf(name = "serviceCopy") var serviceCopy: String?,
    @fgf(name = "operations") var operations: List<String>?,
    @fgf(name = "vinLabel") var vinLabel: String?,
    @fgf(name = "commercialModel") var commercialModel: GenericItem?,
    @fgf(name = "colorMarketing") var colorMarketing: GenericItem?,
    @fgf(name = "vcd") var vcd: String?,
    @fgf(name = "fluidsHeading") var fluidsHeading: String?,
    @fgf(name = "registrationDate") var registrationDate: String?,
    @fgf(name = "model") var model: Model?,
    @fgf(name = "brand") var brand: Brand?,
    @fgf(name = "disclaimer") var disclaimer: String?,
    @fgf(name = "energy") var energy: GenericItem?,
    @fgf(name = "yearsOfMaintenance") var yearsOfMaintenance: Int = 0,
    @fgf(name = "heading") var heading: String?,
    @fgf(name = "fluidsDisclaimer") var fluidsDisclaimer: String?,
    @fgf(name = "fluidRecommendations") var fluidRecommendations: FluidRecommendations?,
    @fgf(name = "modelYear") var modelYear: Int = 0,
    @fgf(name = "version") var version: Version,
    @fgf(name = "maintenances") var maintenances: Maintenances?,
    @fgf(name = "equipments") var equipments: List<EquipmentsItem>?,
    @fgf(name = "options") var options: List<OptionsItem>?,
    @fgf(name = "gearbox") var gearbox: GenericItem?,
    @fgf(name = "trim") var trim: GenericItem?,
    @fgf(name = "operationsHeading") var operationsHeading: String?,
    @fgf(name = "registrationNumber") var registrationNumber: String?,
    // serialized under the key "asset"
    @fgf(name = "asset") var assets: List<AssetItem>?
)
