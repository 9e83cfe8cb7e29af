/*
 * Gson target for one reference-list entry. Unlike countriesvalues.Values it has no status field,
 * so Gson ignores a status key in the JSON.
 */
package com.pelderio.personrepo.sharedmodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of a reference list: its code and the text shown for it.
 */
data class Value(
    @field:SerializedName("valueCode")
    val valueCode: String? = null,
    @field:SerializedName("displayValue")
    val displayValue: String? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 5601127380416659283L
    }
}
