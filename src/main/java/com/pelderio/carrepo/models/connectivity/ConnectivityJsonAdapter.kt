/*
 * Reads and writes Connectivity with Moshi's streaming JsonReader and JsonWriter. fromJson matches
 * keys against the two known names and hands both values to one shared nullable String adapter,
 * skipping anything else. toJson always emits both keys, writing JSON null for a null field.
 */
package com.pelderio.carrepo.models.connectivity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectivityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Connectivity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carGateway", "pairingMethod")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "carGateway")

  override fun fromJson(reader: JsonReader): Connectivity {
    var carGateway: String? = null
    var pairingMethod: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 or 1 for a known key, in the order of options, or -1 otherwise; the
      // unknown name and its whole value are skipped so the reader stays on the next key.
      when (reader.selectName(options)) {
        0 -> carGateway = nullableStringAdapter.fromJson(reader)
        1 -> pairingMethod = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Connectivity(
        carGateway = carGateway,
        pairingMethod = pairingMethod
    )
  }

  override fun toJson(writer: JsonWriter, value: Connectivity?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carGateway")
    nullableStringAdapter.toJson(writer, value.carGateway)
    writer.name("pairingMethod")
    nullableStringAdapter.toJson(writer, value.pairingMethod)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Connectivity").append(')') }
}
