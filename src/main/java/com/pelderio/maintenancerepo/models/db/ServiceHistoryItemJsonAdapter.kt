/*
 * Reads and writes ServiceHistoryItem as a JSON object with the keys name, underWarranty and cost.
 * Every property is required: a key holding null fails as soon as it is read, a missing key fails
 * once the object closes, and unknown keys are skipped. toJson writes all three keys in a fixed
 * order.
 */
package com.pelderio.maintenancerepo.models.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ServiceHistoryItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceHistoryItem>() {
  /**
   * Indices 0 to 2 in this list are the case numbers matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "underWarranty", "cost")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "underWarranty")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "cost")

  override fun fromJson(reader: JsonReader): ServiceHistoryItem {
    var name: String? = null
    var underWarranty: Boolean? = null
    var cost: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each null check throws immediately, so the error path points at the offending value
        // rather than at the whole object.
        0 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
        1 -> underWarranty = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'underWarranty' was null at ${reader.path}")
        2 -> cost = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'cost' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          // The unmatched name is consumed before its value is skipped, which leaves the reader on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here: {"name":"Oil","cost":40.0} reads without error but then
    // throws for underWarranty.
    return ServiceHistoryItem(
        name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
        underWarranty = underWarranty ?: throw JsonDataException(
            "Required property 'underWarranty' missing at ${reader.path}"),
        cost = cost ?: throw JsonDataException("Required property 'cost' missing at ${reader.path}")
    )
  }

  /**
   * Null is rejected; wrap this adapter with nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value: ServiceHistoryItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("underWarranty")
    booleanAdapter.toJson(writer, value.underWarranty)
    writer.name("cost")
    doubleAdapter.toJson(writer, value.cost)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ServiceHistoryItem)"
  }
}
