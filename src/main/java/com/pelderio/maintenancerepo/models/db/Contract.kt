package com.pelderio.maintenancerepo.models.db

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.Date
import unnamed.Timestamped
import unnamed.ecw

@JsonClass(generateAdapter = true)
@Keep
data class Contract(
  var vin: String? = null,

  @field:ecw("type") var type: String? = null,
  @field:ecw("contractId") var contractId: String? = null,
  @field:ecw("code") var code: String = "",
  @field:ecw("subCode") var subCode: String? = null,
  @field:ecw("group") var group: String? = null,

  @field:ecw("durationMonths") var durationMonths: Int? = 0,
  @field:ecw("startDate") var startDate: Date? = null,
  @field:ecw("endDate") var endDate: Date? = null,

  @field:ecw("status") var status: ContractState? = null,

  @field:ecw("description") var description: String? = null,

  @field:ecw("conditions") var conditions: List<Condition>? = arrayListOf(),

  override var lastUpdated: Long = System.currentTimeMillis()
) : Timestamped {

  /**
   * The id sits outside the constructor, so equals, hashCode and copy ignore it.
   */
  var id: Long? = null

  /**
   * Each constant is annotated with its own code string, so serialized names stay the same if the
   * constants are renamed.
   */
  enum class ContractState(val code: String) {
    @ecw("ACTIVE") ACTIVE("ACTIVE"),
    @ecw("PENDING") PENDING("PENDING"),
    @ecw("ENDED") ENDED("ENDED"),
    @ecw("CANCELLED") CANCELLED("CANCELLED");
  }

  /**
   * The code field is a short key, and type holds the value compared against Contract.type.
   */
  enum class ContractType(val code: String, val type: String) {
    SERVICE("service", "WARRANTY_MAINTENANCE_CONTRACTS"),
    WARRANTY("warranty", "WARRANTY"),
    CONNECTED("connected", "CONNECTED_SERVICES");
  }
}
