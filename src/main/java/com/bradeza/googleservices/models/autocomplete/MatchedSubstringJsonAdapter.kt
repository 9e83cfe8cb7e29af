/*
 * Reads and writes MatchedSubstring as a JSON object with integer "length" and "offset" keys,
 * sharing one Int adapter for both. Both keys are required: fromJson throws JsonDataException if
 * either is absent or null, and skips any other key. toJson writes length and then offset, and
 * throws on a null value.
 */
package com.bradeza.googleservices.models.autocomplete

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class MatchedSubstringJsonAdapter(
  unnamed: Moshi
) : JsonAdapter<MatchedSubstring>() {
  private val options: JsonReader.Options = JsonReader.Options.of("length", "offset")

  /**
   * A JSON number that is not a whole int value makes the read fail.
   */
  private val intAdapter: JsonAdapter<Int> = unnamed.adapter(Int::class.java, emptySet(),
      "length")

  public override fun fromJson(reader: JsonReader): MatchedSubstring {
    var length: Int? = null
    var offset: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> length = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'length' was null at ${reader.path}")
        1 -> offset = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'offset' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"offset":3} throws "Required property 'length' missing", while
    // {"length":2,"offset":3,"x":0} gives length 2 and offset 3.
    return MatchedSubstring(
        length = length ?: throw JsonDataException("Required property 'length' missing at ${reader.path}"),
        offset = offset ?: throw JsonDataException("Required property 'offset' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MatchedSubstring?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("length")
    intAdapter.toJson(writer, value_.length)
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MatchedSubstring").append(')') }
}
