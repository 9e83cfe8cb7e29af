/*
 * Reads and writes Telephone as a JSON object with type and value keys through Moshi's String
 * adapter. fromJson collects each known key, skips any other, and falls back to the constructor
 * defaults for keys that never appear. toJson writes both keys in order.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TelephoneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Telephone>() {

  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): Telephone {
    reader.beginObject()
    var _type: String? = null
    // Both variables start null to mark keys not yet read; a key given as JSON null throws instead
    // of falling back.
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> _type = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
      1 -> value_ = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
      }
    }
    reader.endObject()
    // A default Telephone supplies the fallback for each missing key; for example {"value":"123"}
    // yields value "123" while type keeps its default.
    val result = Telephone()
    return result.copy(type = _type ?: result.type, value = value_ ?: result.value)
  }

  override fun toJson(writer: JsonWriter, `value`: Telephone?) {
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, `value`.type)
    writer.name("value")
    stringAdapter.toJson(writer, `value`.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("Telephone").append(')')
  }
}
