package com.pelderio.carrepo.models.ots

import androidx.annotation.Keep
import com.pelderio.carrepo.models.characteristics.GenericItem
import com.squareup.moshi.JsonClass

/**
 * A recall notification (OTS) of a vehicle; level.code "R" marks an urgent one. The vin is not
 * sent by the server: it is set to the car the notifications were requested for.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Ots(
    val vin: String? = null,
    val level: GenericItem? = null
)
