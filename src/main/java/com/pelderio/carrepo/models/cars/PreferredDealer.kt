package com.pelderio.carrepo.models.cars

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The dealer the owner chose for this car.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PreferredDealer(
    var dealerName: String? = null,
    var createdDate: String? = null,
    var lastModifiedDate: String? = null,
    var dealerId: String? = null
)
