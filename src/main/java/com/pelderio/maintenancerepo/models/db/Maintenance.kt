/*
 * Stores one maintenance entry: a code that defaults to empty, an optional label, group, date and
 * VIN, and a Timestamped lastUpdated. maintenanceId sits outside the constructor, so copy, equals
 * and hashCode ignore it.
 */
package com.pelderio.maintenancerepo.models.db

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.Date
import unnamed.Timestamped

@JsonClass(generateAdapter = true)
@Keep
data class Maintenance(
  var code: String = "",
  var label: String? = null,
  var group: String? = null,
  var date: Date? = null,
  var vin: String? = null,
  override var lastUpdated: Long = System.currentTimeMillis()
) : Timestamped {

  var maintenanceId: Int = 0
}
