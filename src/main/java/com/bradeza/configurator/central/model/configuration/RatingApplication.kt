package com.bradeza.configurator.central.model.configuration

/**
 * Where the rating dialog sends the user: the address for a bad rating, the store page for a
 * good one (RatingDialog).
 */
data class RatingApplication(
    val mail: String = "",
    val url: String = ""
)
