/*
 * Pairs an integrity outcome with the time it was obtained and converts it to and from JSON
 * through the caller's Moshi, which uses the generated TimedSecurityInfoJsonAdapter. timestamp
 * defaults to the moment of construction, so an instance built without one records the current
 * time.
 */
package com.pelderio.security.safetynet.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

/**
 * A device integrity outcome with the time it was obtained. googlePlayError and connectionResult
 * describe a Google Play services problem (connectionResult is its ConnectionResult code).
 */
@JsonClass(generateAdapter = true)
data class TimedSecurityInfo(
    val securityInfo: SecurityInfo,
    val googlePlayError: Boolean = false,
    val connectionResult: Int? = null,
    val timestamp: Long = System.currentTimeMillis()
) {
    fun toJSON(moshi: Moshi): String = moshi.adapter(TimedSecurityInfo::class.java).toJson(this)

    companion object {
        @JvmStatic
        fun fromJson(moshi: Moshi, json: String): TimedSecurityInfo? =
            moshi.adapter(TimedSecurityInfo::class.java).fromJson(json)
    }
}
