/*
 * Holds one vehicle contract record that Gson and a generated Moshi adapter both map to and from
 * JSON, and that implements Timestamped through lastUpdated. Every constructor parameter has a
 * default, so the no-argument Contract() is a valid starting object. The field code defaults to an
 * empty string rather than null. The nested enums give the allowed states and the known type
 * pairs.
 */
package com.pelderio.maintenancerepo.models.db

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.Date
import unnamed.Timestamped

@JsonClass(generateAdapter = true)
@Keep
data class Contract(
  var vin: String? = null,

  @field:SerializedName("type") var type: String? = null,
  @field:SerializedName("contractId") var contractId: String? = null,
  @field:SerializedName("code") var code: String = "",
  @field:SerializedName("subCode") var subCode: String? = null,
  @field:SerializedName("group") var group: String? = null,

  @field:SerializedName("durationMonths") var durationMonths: Int? = 0,
  @field:SerializedName("startDate") var startDate: Date? = null,
  @field:SerializedName("endDate") var endDate: Date? = null,

  @field:SerializedName("status") var status: ContractState? = null,

  @field:SerializedName("description") var description: String? = null,

  @field:SerializedName("conditions") var conditions: List<Condition>? = arrayListOf(),

  override var lastUpdated: Long = System.currentTimeMillis()
) : Timestamped {

  /**
   * Because id is declared in the body and not in the constructor, copy, equals, hashCode and
   * toString ignore it, and every copy starts with a null id.
   */
  var id: Long? = null

  /**
   * Each constant's name, its serialized name and its code are the same string, so any of them
   * maps back to the same state.
   */
  enum class ContractState(val code: String) {
    @SerializedName("ACTIVE") ACTIVE("ACTIVE"),
    @SerializedName("PENDING") PENDING("PENDING"),
    @SerializedName("ENDED") ENDED("ENDED"),
    @SerializedName("CANCELLED") CANCELLED("CANCELLED");
  }

  /**
   * The type field above is a plain String, so nothing here limits what it can hold. Each constant
   * pairs a short code with a longer type string.
   */
  enum class ContractType(val code: String, val type: String) {
    SERVICE("service", "WARRANTY_MAINTENANCE_CONTRACTS"),
    WARRANTY("warranty", "WARRANTY"),
    CONNECTED("connected", "CONNECTED_SERVICES");
  }
}
