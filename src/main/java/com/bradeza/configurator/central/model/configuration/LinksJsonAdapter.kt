/*
 * Converts Links to and from a JSON object with two string keys, and one String adapter serves
 * both. fromJson reads the keys in any order, skips unknown ones, and fills each absent key from a
 * default-constructed Links. toJson always writes both keys.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LinksJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Links>() {
  /**
   * Index 0 is notice and index 1 is legal_info_url, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notice", "legal_info_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "notice")

  override fun fromJson(reader: JsonReader): Links {
    var notice: String? = null
    var legalInfoUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with JSON null fails here instead of taking the default; only a
          // missing key gets the default.
          notice = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'notice' was null at ${reader.path}")
        }
        1 -> {
          legalInfoUrl = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'legalInfoUrl' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A throwaway instance supplies the defaults, so they stay in step with the data class. For
    // example, {"notice":"a","notice":"b"} gives notice "b", since the later value overwrote the
    // earlier one, and legalInfoUrl comes from this instance.
    val _default = Links()
    return Links(
        notice = notice ?: _default.notice,
        legalInfoUrl = legalInfoUrl ?: _default.legalInfoUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: Links?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notice")
    stringAdapter.toJson(writer, value_.notice)
    writer.name("legal_info_url")
    stringAdapter.toJson(writer, value_.legalInfoUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Links").append(')')
  }
}
