/*
 * Contact-us link settings; urlType and url have no defaults and must be supplied.
 */
package com.bradeza.configurator.central.model.configuration

data class ContactUs(
    val display: Boolean = false,
    val urlType: String?,
    val url: String?
)
