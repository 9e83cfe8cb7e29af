package com.pelderio.carrepo.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Body of the pairing OTP validation: the one-time code the user received.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PostValidOtpRequest(
    val otp: String
)
