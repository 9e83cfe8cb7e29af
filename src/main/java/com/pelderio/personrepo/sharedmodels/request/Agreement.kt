/*
 * A Gson-mapped, Java-serializable agreement with a type, a value and an optional display value;
 * Consent holds lists of these.
 */
package com.pelderio.personrepo.sharedmodels.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Agreement(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("displayValue")
    val displayValue: String?
) : Serializable {
    companion object {
        /**
         * Fixed so serialized forms stay compatible when the class changes.
         */
        private const val serialVersionUID = 139750333295567054L
    }
}
