/*
 * Holds one phone entry of a person as Gson reads it; GPerson picks the entry whose phoneType is
 * "MOBILE" and copies it to change phoneValue.
 */
package com.pelderio.personrepo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GPhone(
    @field:SerializedName("phoneType")
    var phoneType: String? = null,
    @field:SerializedName("phoneValue")
    var phoneValue: String? = null,
    @field:SerializedName("areaCode")
    var areaCode: String? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 4102376619287313355L
    }
}
