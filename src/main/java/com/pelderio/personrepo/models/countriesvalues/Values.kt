/*
 * Gson target for one entry of that list; all three fields are nullable and immutable, and the
 * fixed serialVersionUID keeps the Java-serialized form compatible while it stays unchanged.
 */
package com.pelderio.personrepo.models.countriesvalues

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One value of the country's communication types (e.g. "EMAIL", "SMS") with its status
 * ("ACTIVE" when the channel is offered).
 */
data class Values(
    @field:SerializedName("valueCode")
    val valueCode: String? = null,
    @field:SerializedName("displayValue")
    val displayValue: String? = null,
    @field:SerializedName("status")
    val status: String? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 3470952286318106329L
    }
}
