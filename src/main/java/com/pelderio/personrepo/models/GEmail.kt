package com.pelderio.personrepo.models

import java.io.Serializable
import unnamed.JsonKey

data class GEmail(
    @field:JsonKey("emailValue")
    var emailValue: String?,
    @field:JsonKey("emailType")
    var emailType: String?,
    @field:JsonKey("validityFlag")
    var validityFlag: Boolean?,
    @field:JsonKey("creationDate")
    var creationDate: String?,
    @field:JsonKey("modificationDate")
    var modificationDate: String?,
) : Serializable {

    companion object {
        /**
         * Fixed serialVersionUID keeps Java deserialization of stored instances working after
         * field changes; leave it unchanged unless old serialized data should be rejected.
         */
        private const val serialVersionUID = 20909455550440994L
    }
}
