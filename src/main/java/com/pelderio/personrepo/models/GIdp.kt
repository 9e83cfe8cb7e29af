/*
 * Carries one Idp record, holding its login, status and terms-acceptance details, through Gson and
 * Java serialization; each JSON key equals its property name, all values may be null, and dates
 * stay unparsed strings.
 */
package com.pelderio.personrepo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GIdp(
    @field:SerializedName("idpId")
    var idpId: String?,
    @field:SerializedName("idpType")
    var idpType: String?,
    @field:SerializedName("idpStatus")
    var idpStatus: String?,
    @field:SerializedName("termsConditionAcceptance")
    var termsConditionAcceptance: Boolean?,
    @field:SerializedName("termsConditionLastAcceptanceDate")
    var termsConditionLastAcceptanceDate: String?,
    @field:SerializedName("termsConditionLastModificationDate")
    var termsConditionLastModificationDate: String?,
    @field:SerializedName("login")
    var login: String?,
    @field:SerializedName("loginType")
    var loginType: String?,
) : Serializable {

    companion object {
        /**
         * Fixed stream version id, kept apart from the one in GEmail; a changed value makes
         * earlier serialized streams unreadable.
         */
        private const val serialVersionUID = 164450459524891661L
    }
}
