package com.pelderio.personrepo.models

import java.io.Serializable
import unnamed.JsonKey

data class GIdp(
    @field:JsonKey("idpId")
    var idpId: String?,
    @field:JsonKey("idpType")
    var idpType: String?,
    @field:JsonKey("idpStatus")
    var idpStatus: String?,
    @field:JsonKey("termsConditionAcceptance")
    var termsConditionAcceptance: Boolean?,
    @field:JsonKey("termsConditionLastAcceptanceDate")
    var termsConditionLastAcceptanceDate: String?,
    @field:JsonKey("termsConditionLastModificationDate")
    var termsConditionLastModificationDate: String?,
    @field:JsonKey("login")
    var login: String?,
    @field:JsonKey("loginType")
    var loginType: String?,
) : Serializable {

    /**
     * The explicit serialVersionUID lets previously serialized GIdp objects load after edits.
     * Every field is nullable, so absent JSON keys leave nulls rather than failing, and callers
     * must check each value.
     */
    companion object {
        private const val serialVersionUID = 164450459524891661L
    }
}
