/*
 * Converts Day to and from a JSON object keyed by the seven names in options. fromJson gathers
 * each field into a nullable local, then builds a Day with only the two periods and copies in the
 * strings that were read. As a result, an absent string key keeps the constructor default, while
 * an explicit JSON null for a string key throws. toJson writes the keys in a fixed order using
 * delegate adapters that Moshi supplies once, at construction.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

class DayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Day>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 6 in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "afternoon",
      "country",
      "created",
      "modified",
      "id",
      "brand",
      "morning")

  private val nullableAfternoonAdapter: JsonAdapter<Afternoon?> =
      moshi.adapter(Afternoon::class.java, emptySet(), "afternoon")

  /**
   * This one String adapter serves all five string fields; fromJson's elvis checks reject null
   * values for them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "country")

  private val nullableMorningAdapter: JsonAdapter<Morning?> =
      moshi.adapter(Morning::class.java, emptySet(), "morning")

  public override fun fromJson(reader: JsonReader): Day {
    // Each local stays null until its key appears, which lets the final copy tell absent keys from
    // present ones.
    var afternoon: Afternoon? = null
    var country: String? = null
    var created: String? = null
    var modified: String? = null
    var id: String? = null
    var brand: String? = null
    var morning: Morning? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> afternoon = nullableAfternoonAdapter.fromJson(reader)
        // A JSON null here throws a JsonDataException that includes the reader path, whereas a
        // missing key falls back to the default later.
        1 -> country = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'country' was null at ${reader.path}")
        2 -> created = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'created' was null at ${reader.path}")
        3 -> modified = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'modified' was null at ${reader.path}")
        4 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        5 -> brand = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'brand' was null at ${reader.path}")
        6 -> morning = nullableMorningAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building the Day without the string fields fills them with their declared defaults, and copy
    // then overrides only those that were read. For example, {"id":"7"} gives id "7", every other
    // string keeps its default, and both periods are null.
    val result = Day(
        afternoon = afternoon,
        morning = morning
    )
    return result.copy(country = country ?: result.country,
        created = created ?: result.created,
        modified = modified ?: result.modified,
        id = id ?: result.id,
        brand = brand ?: result.brand)
  }

  public override fun toJson(writer: JsonWriter, value: Day?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options for every Day.
    writer.beginObject()
    writer.name("afternoon")
    nullableAfternoonAdapter.toJson(writer, value.afternoon)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("created")
    stringAdapter.toJson(writer, value.created)
    writer.name("modified")
    stringAdapter.toJson(writer, value.modified)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("brand")
    stringAdapter.toJson(writer, value.brand)
    writer.name("morning")
    nullableMorningAdapter.toJson(writer, value.morning)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Day").append(')') }
}
