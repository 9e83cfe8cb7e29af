/*
 * Converts Maintenance objects to and from JSON objects keyed code, label, group, date, vin,
 * lastUpdated and maintenanceId. Each value is handed to an adapter obtained from the supplied
 * Moshi. fromJson collects values into locals while scanning keys, then builds the result from a
 * default Maintenance, so keys missing from the input keep their default values. toJson writes all
 * seven keys in one fixed order, so its output contains every key the reader looks for.
 */
package com.pelderio.maintenancerepo.models.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

internal class MaintenanceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Maintenance>() {
  /**
   * Each name's position in this list is the case number selectName returns in fromJson, so adding
   * or reordering names means renumbering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label", "group",
      "date", "vin", "lastUpdated", "maintenanceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "date")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "lastUpdated")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "maintenanceId")

  override fun fromJson(reader: JsonReader): Maintenance {
    var code: String? = null
    var label: String? = null
    var group: String? = null
    var date: Date? = null
    var vin: String? = null
    var lastUpdated: Long? = null
    var maintenanceId: Int? = null
    // The _set flags tell a key given as null apart from a missing key: {"label":null} sets label
    // to null, while input with no label key keeps the default's label.
    var label_set = false
    var group_set = false
    var date_set = false
    var vin_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null code is an error, whereas a missing code falls back to the default; lastUpdated
        // and maintenanceId follow the same rule.
        0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'code' was null at ${reader.path}")
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          label_set = true
        }
        2 -> {
          group = nullableStringAdapter.fromJson(reader)
          group_set = true
        }
        3 -> {
          date = nullableDateAdapter.fromJson(reader)
          date_set = true
        }
        4 -> {
          vin = nullableStringAdapter.fromJson(reader)
          vin_set = true
        }
        5 -> lastUpdated = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'lastUpdated' was null at ${reader.path}")
        6 -> maintenanceId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'maintenanceId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          // selectName leaves an unmatched name unread, so nextName consumes it before skipValue
          // discards the value, however deeply nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This instance is built with no arguments only to supply fallback values for copy.
    val result = Maintenance()
    return result.copy(
        code = code ?: result.code,
        label = if (label_set) label else result.label,
        group = if (group_set) group else result.group,
        date = if (date_set) date else result.date,
        vin = if (vin_set) vin else result.vin,
        lastUpdated = lastUpdated ?: result.lastUpdated
    ).apply {
      // maintenanceId is assigned on the copied object instead of being passed to copy; without a
      // maintenanceId key the copy keeps its own value.
      this.maintenanceId = maintenanceId ?: this.maintenanceId
    }
  }

  /**
   * A null value is rejected here; callers that need null support wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Maintenance?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("group")
    nullableStringAdapter.toJson(writer, value.group)
    writer.name("date")
    nullableDateAdapter.toJson(writer, value.date)
    writer.name("vin")
    nullableStringAdapter.toJson(writer, value.vin)
    writer.name("lastUpdated")
    longAdapter.toJson(writer, value.lastUpdated)
    writer.name("maintenanceId")
    intAdapter.toJson(writer, value.maintenanceId)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Maintenance)"
  }
}
