/*
 * Reads and writes Asset JSON objects for Moshi, sharing one string adapter for both string fields
 * and using Moshi's List<Rendition> adapter for the renditions.
 */
package com.bradeza.torvaza.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter of Asset (@JsonClass(generateAdapter = true)), as OfferJsonAdapter reads the
 * "assets" of an offer. Absent keys keep the constructor defaults.
 */
class AssetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Asset>() {
  /**
   * selectName returns the index of a matching key here, so branches 0, 1 and 2 in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetType", "assetRole",
      "renditions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assetType")

  private val nullableListOfRenditionAdapter: JsonAdapter<List<Rendition>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Rendition::class.java),
      emptySet(), "renditions")

  override fun fromJson(reader: JsonReader): Asset {
    // Starts from the constructor defaults and overwrites only the keys present; an explicit JSON
    // null sets that field to null.
    val result = Asset()
    // beginObject throws on a JSON null or any non-object, so this method never returns null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result.assetType = nullableStringAdapter.fromJson(reader)
        1 -> result.assetRole = nullableStringAdapter.fromJson(reader)
        2 -> result.renditions = nullableListOfRenditionAdapter.fromJson(reader)
        -1 -> {
          // An unknown key is skipped together with its whole value, nested objects included, so
          // extra server fields do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return result
  }

  override fun toJson(writer: JsonWriter, value: Asset?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetType")
    nullableStringAdapter.toJson(writer, value.assetType)
    writer.name("assetRole")
    nullableStringAdapter.toJson(writer, value.assetRole)
    writer.name("renditions")
    nullableListOfRenditionAdapter.toJson(writer, value.renditions)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Asset)"
}
