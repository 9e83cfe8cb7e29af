package com.pelderio.carrepo.models.cars

import androidx.annotation.Keep
import com.pelderio.carrepo.models.characteristics.GenericItem
import com.squareup.moshi.JsonClass

/**
 * Details of a car from the vehicles list (model, energy, pictures) plus the parking note the
 * owner keeps on the phone. Stored as one JSON column of the cars table.
 */
@JsonClass(generateAdapter = true)
@Keep
data class VehicleDetails(
    var model: GenericItem? = null,
    var energy: GenericItem? = null,
    var assets: List<CarAsset>? = null,
    var parkingNote: String? = null
) {
    /**
     * Address of the car picture: the first rendition of the first asset that has one.
     */
    val imageCar: String?
        get() = assets?.asSequence()
            ?.flatMap { it.renditions.orEmpty().asSequence() }
            ?.mapNotNull { it.url }
            ?.firstOrNull()
}
