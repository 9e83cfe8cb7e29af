/*
 * Gson and Serializable address model in which every field is nullable and defaults to an empty
 * string.
 */
package com.pelderio.personrepo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GAddress(
    @SerializedName("addressType")
    var addressType: String? = "",
    @SerializedName("addressLine1")
    var addressLine1: String? = "",
    @SerializedName("postalCode")
    var postalCode: String? = "",
    @SerializedName("city")
    var city: String? = "",
    @SerializedName("region")
    var region: String? = "",
    @SerializedName("country")
    var country: String? = ""
):Serializable{
    companion object{
        private const val serialVersionUID = 1549044699299494214L
    }


    /**
     * Overwrites this instance's type with "MAIN" and country with "FR", then returns a
     * one-element list holding the same object, so the caller's address changes too.
     */
    fun toPatchString():List<GAddress>{
        this.addressType = "MAIN"
        this.country = "FR"
        return mutableListOf(this)
    }
}
