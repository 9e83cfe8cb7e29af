/*
 * Reads and writes AutocompleteResponse as a JSON object with "status" and "predictions", using a
 * String adapter and a List<Prediction> adapter that Moshi resolves once at construction. Reading
 * collects the fields into nullable locals and skips unknown keys, then builds the response, so a
 * missing status fails while a missing predictions list becomes empty. Writing requires a non-null
 * value and always emits both keys.
 */
package com.bradeza.googleservices.models.autocomplete

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

internal class AutocompleteResponseJsonAdapter(
  unnamed: Moshi
) : JsonAdapter<AutocompleteResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "predictions")

  private val stringAdapter: JsonAdapter<String> = unnamed.adapter(
    String::class.java, emptySet(), "status")

  /**
   * The parameterized List<Prediction> type lets Moshi delegate each element to whatever adapter
   * it has for Prediction.
   */
  private val listOfPredictionAdapter: JsonAdapter<List<Prediction>> =
      unnamed.adapter(Types.newParameterizedType(List::class.java, Prediction::class.java),
      emptySet(), "predictions")

  public override fun fromJson(reader: JsonReader): AutocompleteResponse {
    var status: String? = null
    var predictions: List<Prediction>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
        // An explicit null list is rejected here, unlike an absent key, which falls back to an
        // empty list below.
        1 -> predictions = listOfPredictionAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'predictions' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"status":"OK"} gives status OK with no predictions, while {} throws.
    return AutocompleteResponse(
        status = status ?: throw JsonDataException("Required property 'status' missing at ${reader.path}"),
        predictions = predictions ?: ArrayList()
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutocompleteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("predictions")
    listOfPredictionAdapter.toJson(writer, value_.predictions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AutocompleteResponse").append(')') }
}
