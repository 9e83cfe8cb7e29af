/*
 * Holds FAQ limits and picture, plus nullable responses and contact with no defaults.
 */
package com.bradeza.configurator.central.model.configuration

data class Faq(
    val maxSectionNb: Int = 0,
    val response: List<ResponseItem>?,
    val contact: ContactUs?,
    val picture: String = "",
    val maxQuestionNb: Int = 0
)
