/*
 * Reads and writes ChargeCalendar as a JSON object with one key per weekday, each holding a
 * nullable list of ChargeDay. fromJson matches keys against the options table and decodes each
 * value with one shared list adapter into a local variable. It builds the calendar only after the
 * object ends. toJson writes all seven keys in a fixed order through that same adapter.
 */
package renault.glue.kamareon.models.battery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [ChargeCalendar].
 */
class ChargeCalendarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChargeCalendar>() {
  /**
   * Each name's position is the index selectName returns, so this order (friday before thursday)
   * must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("monday", 
      "tuesday", 
      "wednesday", 
      "friday", 
      "thursday", 
      "saturday", 
      "sunday")

  /**
   * One adapter serves all seven keys because they share the List<ChargeDay> type.
   */
  private val nullableListOfChargeDayAdapter: JsonAdapter<List<ChargeDay>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ChargeDay::class.java),
      emptySet(), "monday")

  override fun fromJson(reader: JsonReader): ChargeCalendar {
    reader.beginObject()
    var monday: List<ChargeDay>? = null
    var tuesday: List<ChargeDay>? = null
    var wednesday: List<ChargeDay>? = null
    var friday: List<ChargeDay>? = null
    var thursday: List<ChargeDay>? = null
    var saturday: List<ChargeDay>? = null
    var sunday: List<ChargeDay>? = null
    while (reader.hasNext()) {
      // A key not in options returns -1, and its name and value are skipped, so unknown fields are
      // ignored; a key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> monday = nullableListOfChargeDayAdapter.fromJson(reader)
        1 -> tuesday = nullableListOfChargeDayAdapter.fromJson(reader)
        2 -> wednesday = nullableListOfChargeDayAdapter.fromJson(reader)
        3 -> friday = nullableListOfChargeDayAdapter.fromJson(reader)
        4 -> thursday = nullableListOfChargeDayAdapter.fromJson(reader)
        5 -> saturday = nullableListOfChargeDayAdapter.fromJson(reader)
        6 -> sunday = nullableListOfChargeDayAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Keys absent from the input stay null here; filling them with default days is left to
    // fillEmptyChargeDays.
    return ChargeCalendar(
        monday = monday,
        tuesday = tuesday,
        wednesday = wednesday,
        friday = friday,
        thursday = thursday,
        saturday = saturday,
        sunday = sunday)
  }

  override fun toJson(writer: JsonWriter, value: ChargeCalendar?) {
    // A null calendar cannot be written directly, so callers that need null output must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("monday")
    // Each day's list, null included, is handed to the list adapter, so how a null day appears in
    // the output depends on that adapter and the writer.
    nullableListOfChargeDayAdapter.toJson(writer, value.monday)
    writer.name("tuesday")
    nullableListOfChargeDayAdapter.toJson(writer, value.tuesday)
    writer.name("wednesday")
    nullableListOfChargeDayAdapter.toJson(writer, value.wednesday)
    writer.name("friday")
    nullableListOfChargeDayAdapter.toJson(writer, value.friday)
    writer.name("thursday")
    nullableListOfChargeDayAdapter.toJson(writer, value.thursday)
    writer.name("saturday")
    nullableListOfChargeDayAdapter.toJson(writer, value.saturday)
    writer.name("sunday")
    nullableListOfChargeDayAdapter.toJson(writer, value.sunday)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChargeCalendar)"
}
