/*
 * Reads and writes ConnectivityResponse with Moshi's streaming API, using adapters for the flag,
 * the list and the strings that are obtained once from the Moshi instance. The list adapter is
 * built for List<Connectivity>, so each element goes through whatever adapter Moshi resolves for
 * Connectivity. fromJson requires connected to be present and non-null and rejects a null
 * connectivity. toJson always writes all four keys.
 */
package com.pelderio.carrepo.models.connectivity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConnectivityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConnectivityResponse>() {
  /**
   * The order of these names fixes the indices 0 to 3 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("connected", "connectivity",
      "serviceStatus", "serviceEndDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "connected")

  private val listOfConnectivityAdapter: JsonAdapter<List<Connectivity>> =
      moshi.adapter<List<Connectivity>>(Types.newParameterizedType(List::class.java,
      Connectivity::class.java), emptySet(), "connectivity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "serviceStatus")

  override fun fromJson(reader: JsonReader): ConnectivityResponse {
    // Every local starts null so that a null after the loop means the key never appeared; that is
    // why connected is a nullable Boolean here.
    var connected: Boolean? = null
    var connectivity: List<Connectivity>? = null
    var serviceStatus: String? = null
    var serviceEndDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for connected or connectivity throws at once, while an absent key
        // is handled after the loop.
        0 -> connected = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'connected' was null at ${reader.path}")

        1 -> connectivity = listOfConnectivityAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'connectivity' was null at ${reader.path}")

        2 -> serviceStatus = nullableStringAdapter.fromJson(reader)
        3 -> serviceEndDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing connected key throws, but a missing connectivity key becomes an empty list,
    // matching the data class default; the two status strings simply stay null.
    return ConnectivityResponse(
        connected = connected ?:
            throw JsonDataException("Required property 'connected' missing at ${reader.path}"),
        connectivity = connectivity ?: ArrayList(),
        serviceStatus = serviceStatus,
        serviceEndDate = serviceEndDate
    )
  }

  override fun toJson(writer: JsonWriter, value: ConnectivityResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("connected")
    booleanAdapter.toJson(writer, value.connected)
    writer.name("connectivity")
    listOfConnectivityAdapter.toJson(writer, value.connectivity)
    writer.name("serviceStatus")
    nullableStringAdapter.toJson(writer, value.serviceStatus)
    writer.name("serviceEndDate")
    nullableStringAdapter.toJson(writer, value.serviceEndDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ConnectivityResponse").append(')') }
}
