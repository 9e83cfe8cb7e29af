/*
 * Gson target for the countries-values answer; a missing values key leaves the list null rather
 * than empty, so readers must handle both.
 */
package com.pelderio.personrepo.models.countriesvalues

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The communication types of the user's country, from the countries-values service.
 */
data class CountriesValuesResponse(
    @field:SerializedName("values")
    val values: List<Values>? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 7512634402180961844L
    }
}
