/*
 * Carries one email record through Gson, keyed by each SerializedName, and through Java
 * serialization; every property is nullable and mutable, and both dates stay plain strings.
 */
package com.pelderio.personrepo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GEmail(
    @field:SerializedName("emailValue")
    var emailValue: String?,
    @field:SerializedName("emailType")
    var emailType: String?,
    @field:SerializedName("validityFlag")
    var validityFlag: Boolean?,
    @field:SerializedName("creationDate")
    var creationDate: String?,
    @field:SerializedName("modificationDate")
    var modificationDate: String?,
) : Serializable {

    companion object {
        /**
         * Fixed stream version id; Java deserialization rejects streams written under a different
         * value.
         */
        private const val serialVersionUID = 20909455550440994L
    }
}
