/*
 * Root configuration model parsed by Moshi, with helpers that pick server targets and fall back to
 * the validation servers when production ones are null.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Konfig(
    val settings: Settings,
    val booking: Booking,
    val regex: Regex,
    val pages: Pages,
    val servers: Servers,
    val contact: Contact,
    val visibility: Visibility?,
    val instabug: InstabugSettings?,
    val globalCommunication: Boolean = true
) {
    val responseItems get() = pages.advices.response

    val wiredTarget get() = getWiredTargetForEnv("prod")

    /**
     * Only "prod" may use wiredProd; "valid" and any other value, e.g. "dev", give wiredValid.
     */
    fun getWiredTargetForEnv(env: String): TargetApi? {
        return when(env){
            "prod" -> servers.wiredProd ?: servers.wiredValid
            "valid" -> servers.wiredValid
            else -> servers.wiredValid
        }
    }
    /**
     * Always takes the prod branch: gigyaProd, or gigyaValid if that is null.
     */
    val gigyaTarget get () = when("prod"){
        "prod" -> servers.gigyaProd ?: servers.gigyaValid
        else -> servers.gigyaValid
    }
}
