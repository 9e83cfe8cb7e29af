package com.bradeza.configurator.central.model.configuration

/**
 * The advices page of the configuration: its help entries (Konfig.responseItems).
 */
data class Advices(
    val response: List<ResponseItem>? = null
)
