/*
 * Holds a URL with its type and section and question ids, defaulting to empty strings and zero.
 */
package com.bradeza.configurator.central.model.configuration

data class ResponseItem(
    val urlType: String = "",
    val idSection: Int = 0,
    val idQuestion: Int = 0,
    val url: String = ""
)
