/*
 * Reads and writes KamereonData so that attribute values of any JSON kind land in one map of text.
 * fromJson walks the object by name index, and readAttributes fills the map through readText.
 * toJson writes each value back as a number when its text parses as one. Fields missing from the
 * input stay null.
 */
package renault.glue.kamareon.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [KamereonData]. Attribute values that are numbers, strings or booleans are
 * kept as their JSON text; null, object and array values are left out.
 */
class KamereonDataJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<KamereonData>() {
  /**
   * selectName returns an index in this order, so 0, 1 and 2 in fromJson must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  override fun fromJson(reader: JsonReader): KamereonData {
    var type: String? = null
    var id: String? = null
    var attributes: Map<String, KamereonValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 stands for any other name; both the name and its value are skipped, so unknown fields
      // do not stop reading.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = readText(reader)
        1 -> id = readText(reader)
        2 -> attributes = readAttributes(reader)
      }
    }
    reader.endObject()
    return KamereonData(type, id, attributes)
  }

  private fun readAttributes(reader: JsonReader): Map<String, KamereonValue>? {
    // A JSON null gives a null map, while {} gives an empty one.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // LinkedHashMap keeps the JSON order, which toJson writes back unchanged.
    val attributes = LinkedHashMap<String, KamereonValue>()
    reader.beginObject()
    while (reader.hasNext()) {
      val name = reader.nextName()
      // A null, object or array value leaves its name out of the map entirely.
      readText(reader)?.let { attributes[name] = KamereonValue(it) }
    }
    reader.endObject()
    return attributes
  }

  /**
   * The text of a number, string or boolean; null for a null, an object or an array (skipped).
   */
  private fun readText(reader: JsonReader): String? = when (reader.peek()) {
    JsonReader.Token.NUMBER, JsonReader.Token.STRING -> reader.nextString()
    // Stored as "true" or "false"; that text reads as NaN, so toJson writes it back as a string.
    JsonReader.Token.BOOLEAN -> reader.nextBoolean().toString()
    JsonReader.Token.NULL -> reader.nextNull()
    else -> {
      reader.skipValue()
      null
    }
  }

  override fun toJson(writer: JsonWriter, value: KamereonData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    writer.value(value.type)
    writer.name("id")
    writer.value(value.id)
    writer.name("attributes")
    val attributes = value.attributes
    if (attributes == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      for ((name, attribute) in attributes) {
        writer.name(name)
        // A value that reads as a number is written as one, anything else as a string.
        if (attribute.toDouble().isNaN()) writer.value(attribute.toString()) else writer.value(attribute)
      }
      writer.endObject()
    }
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(KamereonData)"
}
