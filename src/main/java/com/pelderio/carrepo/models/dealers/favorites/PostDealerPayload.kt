/*
 * Holds the JSON body that names one dealer and carries a flag for updating all dealers; every
 * property has a default, so an empty object decodes.
 */
package com.pelderio.carrepo.models.dealers.favorites

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PostDealerPayload(
    // name of the dealer
    @Json(name = "dealerName")
    val dealerName: String = "",
    // id of the dealer
    @Json(name = "dealerId")
    val dealerId: String = "",
    @Json(name = "updateAllDealers")
    val updateAllDealers: Boolean = false,
    // brand name
    @Json(name = "brand")
    val brand: String = "ACME"
)
