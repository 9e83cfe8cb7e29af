/*
 * Holds the attestation payload fields, all nullable so that a missing key stays null. It parses
 * the JSON text through Moshi, which finds the generated SafetyNetResponseJsonAdapter because of
 * @JsonClass(generateAdapter = true). parse builds a fresh Moshi on every call.
 */
package com.pelderio.security.safetynet.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

/**
 * Payload of a SafetyNet attestation: the nonce and time of the request it answers and the two
 * integrity verdicts.
 */
@JsonClass(generateAdapter = true)
data class SafetyNetResponse(
    val nonce: String? = null,
    val timestampMs: Long? = null,
    val ctsProfileMatch: Boolean? = null,
    val basicIntegrity: Boolean? = null
) {
    companion object {
        /**
         * Reads the decoded JSON payload; throws JsonDataException when it does not fit.
         */
        @JvmStatic
        fun parse(json: String): SafetyNetResponse? =
            Moshi.Builder().build().adapter(SafetyNetResponse::class.java).fromJson(json)
    }
}
