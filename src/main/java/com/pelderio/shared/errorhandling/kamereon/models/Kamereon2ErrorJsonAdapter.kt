/*
 * Converts the error model to and from a JSON object whose only known key is "errors", holding a
 * list of items. Reading walks the object key by key. It hands the "errors" value to the list
 * adapter taken from the Moshi instance at construction and skips every other key. Writing always
 * emits that single key, even when the list is null.
 */
package com.pelderio.shared.errorhandling.kamereon.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Kamereon2ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Kamereon2Error>() {

  /**
   * selectName returns 0 for "errors" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val nullableListOfKamereon2ErrorItemAdapter: JsonAdapter<List<Kamereon2ErrorItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Kamereon2ErrorItem::class.java), emptySet(), "errors")

  override fun toString(): String = "GeneratedJsonAdapter(Kamereon2Error)"

  /**
   * Unknown names are skipped; a missing or null "errors" gives a null list.
   */
  override fun fromJson(reader: JsonReader): Kamereon2Error {
    var errors: List<Kamereon2ErrorItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "errors" appears twice in one object, the later value replaces the earlier one.
        0 -> errors = nullableListOfKamereon2ErrorItemAdapter.fromJson(reader)
        -1 -> {
          // selectName does not consume a name it fails to match, so the name must be skipped
          // before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Kamereon2Error(errors = errors)
  }

  override fun toJson(writer: JsonWriter, value: Kamereon2Error?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfKamereon2ErrorItemAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
