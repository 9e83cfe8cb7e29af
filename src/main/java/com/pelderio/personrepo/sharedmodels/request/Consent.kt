/*
 * Groups a list of agreements under one scope type; Purpose creates these and nests them, using
 * Gson names and Java serialization.
 */
package com.pelderio.personrepo.sharedmodels.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Consent(
    @SerializedName("scopeType")
    val scopeType: String,
    @SerializedName("agreements")
    val agreements: List<Agreement>
) : Serializable {
    companion object {
        private const val serialVersionUID = 427117262056720790L
    }
}
