/*
 * Reads and writes Kamereon2ErrorItem by hand, keeping only the code key and reading its value as
 * text.
 */
package com.pelderio.shared.errorhandling.kamereon.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi parameter is unused but required, because Moshi looks up generated adapters through a
 * constructor that takes Moshi.
 */
class Kamereon2ErrorItemJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<Kamereon2ErrorItem>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code")

  override fun toString(): String = "GeneratedJsonAdapter(Kamereon2ErrorItem)"

  /**
   * Unknown names are skipped; the code is read as text whether it is sent as a string or a
   * number, and a missing or null code stays null.
   */
  override fun fromJson(reader: JsonReader): Kamereon2ErrorItem {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The peek check handles the null case, since nextString would throw on a JSON null.
        0 -> code = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Kamereon2ErrorItem(code = code)
  }

  override fun toJson(writer: JsonWriter, value: Kamereon2ErrorItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    // A null code is written as null, or its name is dropped, according to the writer's
    // serializeNulls setting.
    writer.value(value.code)
    writer.endObject()
  }
}
