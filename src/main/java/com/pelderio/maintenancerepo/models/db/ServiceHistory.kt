/*
 * Holds one service visit for a vehicle, serialized by a generated Moshi adapter and kept from
 * code shrinking. vin and lastUpdated have defaults, the latter being the creation time in epoch
 * milliseconds.
 */
package com.pelderio.maintenancerepo.models.db

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Timestamped
import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class ServiceHistory (
  var vin: String ="",
  @Json(name = "date") val date: Date?,
  @Json(name = "origin") val origin: String,
  @Json(name = "title") val title: CodeLabeled,
  @Json(name = "subTitle") val subTitle: CodeLabeled,
  @Json(name = "items") val items: List<ServiceHistoryItem>,
  @Json(name = "mileage") val mileage: Int,
  @Json(name = "dealerId") val dealerId: String,
  @Json(name = "underWarranty") val underWarranty: Boolean,
  override var lastUpdated: Long = System.currentTimeMillis()
): Timestamped {
  /**
   * Declared outside the constructor, so equals, hashCode, toString and copy all ignore it.
   */
  var historyId: Int = 0
}
