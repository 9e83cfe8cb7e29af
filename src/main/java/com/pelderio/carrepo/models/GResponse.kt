package com.pelderio.carrepo.models

import com.pelderio.carrepo.models.cars.Car
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Garage of an account, as the wired API returns it: the linked vehicles.
 */
@JsonClass(generateAdapter = true)
data class GResponse(
    @Json(name = "vehicleLinks")
    val vehicleLinks: List<Car> = emptyList()
)
