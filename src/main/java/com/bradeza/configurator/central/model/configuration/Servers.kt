/*
 * Groups five TargetApi entries, where only wiredValid and gigyaValid are non-null, and asks Moshi
 * to generate its JSON adapter.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Servers(
    val wiredValid: TargetApi,
    val wiredProd: TargetApi?,
    val gigyaValid: TargetApi,
    val gigyaProd: TargetApi?,
    val kamareon: TargetApi?
)
