/*
 * Reads and writes BenomadError as a JSON object with one required, non-null "error" field,
 * handing that field's contents to an Error adapter taken from the supplied Moshi.
 */
package com.pelderio.shared.errorhandling.benomad.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BenomadErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenomadError>() {

  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java, emptySet(), "error")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("BenomadError").append(')') }

  override fun fromJson(reader: JsonReader): BenomadError {
    var error: Error? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for any other name; if
      // "error" appears twice, the last value wins.
      when (reader.selectName(options)) {
        0 -> error = errorAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'error' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing field is only detected after the whole object is consumed, and it throws
    // JsonDataException instead of returning a partial object.
    return BenomadError(
        error = error ?: throw JsonDataException("Required property 'error' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: BenomadError?) {
    // Null is refused here; a caller that must write null has to wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
