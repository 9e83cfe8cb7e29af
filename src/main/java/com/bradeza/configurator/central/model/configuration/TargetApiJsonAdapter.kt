/*
 * Converts TargetApi to and from a JSON object with the keys "apikey" and "target", reading and
 * writing both through one String adapter taken from the Moshi instance. Reading fills nullable
 * locals and then copies them over a no-argument TargetApi, so an absent key keeps that default
 * while an explicit null is rejected.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class TargetApiJsonAdapter(
  unnamed: Moshi
) : JsonAdapter<TargetApi>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apikey", "target")

  private val stringAdapter: JsonAdapter<String> = unnamed.adapter(
    String::class.java, emptySet(), "apikey")

  public override fun fromJson(reader: JsonReader): TargetApi {
    var apikey: String? = null
    var target: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options, so 0 is "apikey", 1 is "target" and -1 is any
      // other key; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> apikey = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'apikey' was null at ${reader.path}")
        1 -> target = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'target' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val defaultValue = TargetApi()
    // For example, {"target":"x"} yields the default apikey with target "x".
    return defaultValue.copy(
      apikey = apikey ?: defaultValue.apikey,
      target = target ?: defaultValue.target
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TargetApi?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apikey")
    stringAdapter.toJson(writer, value_.apikey)
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TargetApi").append(')') }
}
