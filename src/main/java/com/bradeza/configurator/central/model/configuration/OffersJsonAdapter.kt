/*
 * Converts Offers to and from a JSON object with the boolean keys car and user, and one Boolean
 * adapter serves both. Unknown keys are skipped, absent keys fall back to a default-constructed
 * Offers, and toJson always writes both keys.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OffersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Offers>() {
  /**
   * Index 0 is car and index 1 is user; this order must match the when cases below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "car", "user")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "car")

  override fun fromJson(reader: JsonReader): Offers {
    var car: Boolean? = null
    var user: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // JSON null throws here instead of falling back to the default, so {"car": null} fails,
          // while {} gives both flags false.
          car = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'car' was null at ${reader.path}")
        }
        1 -> {
          user = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'user' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Defaults come from Offers() itself; for {"car": true}, the result has car true and takes
    // user from this instance.
    val _default = Offers()
    return Offers(
        car = car ?: _default.car,
        user = user ?: _default.user
    )
  }

  override fun toJson(writer: JsonWriter, value_: Offers?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("car")
    booleanAdapter.toJson(writer, value_.car)
    writer.name("user")
    booleanAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Offers").append(')')
  }
}
