package com.pelderio.carrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Body of the electric-vehicle pairing validation: the activation code shown in the car.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PostValidatePairingZe(
    val activationCode: String
)
