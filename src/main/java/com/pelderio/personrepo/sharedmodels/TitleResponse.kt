/*
 * Gson target for the civility reference list; values stays null when the key is missing, and each
 * entry carries only a code and its display text.
 */
package com.pelderio.personrepo.sharedmodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The civility titles of the user's country (reference list "CIVILITY").
 */
data class TitleResponse(
    @field:SerializedName("values")
    val values: List<Value>? = null
) : Serializable {

    companion object {
        private const val serialVersionUID = 2891734461502284613L
    }
}
