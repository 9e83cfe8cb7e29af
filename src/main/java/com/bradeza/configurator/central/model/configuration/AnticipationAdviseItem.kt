/*
 * Anticipation advice settings, built like the acceleration ones: a maxAdviseNb of 0 and an empty
 * picture by default.
 */
package com.bradeza.configurator.central.model.configuration

data class AnticipationAdviseItem(
    val maxAdviseNb: Int = 0,
    val picture: String = ""
)
