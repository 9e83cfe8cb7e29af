/*
 * Moshi adapter that fills a default Rendition from a JSON object, reading and writing url and
 * resolutionType through one nullable string adapter.
 */
package com.bradeza.torvaza.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter of Rendition (@JsonClass(generateAdapter = true)), as AssetJsonAdapter reads the
 * "renditions" of an asset. Absent keys keep the constructor defaults.
 */
class RenditionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Rendition>() {
  /**
   * Index 0 is url and 1 is resolutionType, matching the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "resolutionType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun fromJson(reader: JsonReader): Rendition {
    // Absent keys keep null; for example, {"url":"a","size":2} yields url "a" and resolutionType
    // null, with size skipped.
    val result = Rendition()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result.url = nullableStringAdapter.fromJson(reader)
        1 -> result.resolutionType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return result
  }

  override fun toJson(writer: JsonWriter, value: Rendition?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, so url always comes before resolutionType.
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("resolutionType")
    nullableStringAdapter.toJson(writer, value.resolutionType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Rendition)"
}
