/*
 * Holds a maximum advise count and a picture string, defaulting to zero and empty.
 */
package com.bradeza.configurator.central.model.configuration

data class SwitchAdviseItem(
    val maxAdviseNb: Int = 0,
    val picture: String = ""
)
