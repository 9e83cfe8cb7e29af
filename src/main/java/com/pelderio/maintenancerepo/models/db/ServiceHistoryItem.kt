/*
 * One costed line of a service visit, with a name, a warranty flag and a cost, serialized by a
 * generated Moshi adapter.
 */
package com.pelderio.maintenancerepo.models.db

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ServiceHistoryItem (
  @Json(name = "name") val name: String,
  @Json(name = "underWarranty") val underWarranty: Boolean,
  @Json(name = "cost") val cost: Double
)
