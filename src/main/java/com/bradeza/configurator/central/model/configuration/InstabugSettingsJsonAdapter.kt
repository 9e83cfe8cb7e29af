/*
 * Converts InstabugSettings to and from a JSON object with one enabled key. Reading walks every
 * name, keeps the last enabled value seen, skips unknown keys, and throws JsonDataException if
 * enabled is null or absent. Writing throws on a null value and emits the single field through the
 * Boolean adapter.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstabugSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstabugSettings>() {
  /**
   * selectName returns 0 for enabled and -1 for other names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  override fun fromJson(reader: JsonReader): InstabugSettings {
    // Stays null until the key appears, so a missing key is caught after the loop.
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enabled = booleanAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'enabled' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstabugSettings(
        enabled = enabled ?: throw JsonDataException("Required property 'enabled' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: InstabugSettings?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InstabugSettings)"
}
