/*
 * Gson and Serializable model of an account whose fields are nullable strings under the same JSON
 * names, with a fixed serialVersionUID for Java serialization.
 */
package com.pelderio.personrepo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GAccount(
    @SerializedName("accountId")
    var accountId: String?,
    @SerializedName("country")
    var country: String?,
    @SerializedName("accountType")
    var accountType: String?,
    @SerializedName("relationType")
    var relationType: String?,
    @SerializedName("accountStatus")
    var accountStatus: String?
):Serializable{

    companion object{
        private const val serialVersionUID = 5464891005464136614L
    }

}
