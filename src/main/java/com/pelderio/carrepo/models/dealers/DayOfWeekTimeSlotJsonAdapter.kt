/*
 * Converts DayOfWeekTimeSlot to and from a JSON object whose keys are the upper-case weekday
 * names, using one shared adapter for every nullable Day value. fromJson walks the object's keys
 * and matches each one against a fixed option list, where the matched index picks the field. It
 * then builds the slot from whatever was found. toJson writes all seven keys in the same fixed
 * order, including days that are null.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DayOfWeekTimeSlotJsonAdapter(moshi: Moshi) : JsonAdapter<DayOfWeekTimeSlot>() {
    /**
     * The index order here must match the branches in fromJson: index 0 is WEDNESDAY and 6 is
     * SATURDAY, so inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("WEDNESDAY", "MONDAY", "THURSDAY",
            "SUNDAY", "TUESDAY", "FRIDAY", "SATURDAY")

    /**
     * The Day adapter is looked up once per adapter instance and reused for all seven keys, even
     * though the name string passed here mentions only wednesday.
     */
    private val nullableDayAdapter: JsonAdapter<Day?> = moshi.adapter(Day::class.java, emptySet(),
            "wednesday")

    override fun fromJson(reader: JsonReader): DayOfWeekTimeSlot {
        reader.beginObject()
        // Days whose key never appears in the object stay null.
        var wednesday: Day? = null
        var monday: Day? = null
        var thursday: Day? = null
        var sunday: Day? = null
        var tuesday: Day? = null
        var friday: Day? = null
        var saturday: Day? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins. A result
            // of -1 means the name is not in options.
            when (reader.selectName(options)) {
                0 -> wednesday = nullableDayAdapter.fromJson(reader)
                1 -> monday = nullableDayAdapter.fromJson(reader)
                2 -> thursday = nullableDayAdapter.fromJson(reader)
                3 -> sunday = nullableDayAdapter.fromJson(reader)
                4 -> tuesday = nullableDayAdapter.fromJson(reader)
                5 -> friday = nullableDayAdapter.fromJson(reader)
                6 -> saturday = nullableDayAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This must follow the loop so that the reader leaves the object balanced for any
        // enclosing adapter.
        reader.endObject()
        return DayOfWeekTimeSlot(
                wednesday,
                monday,
                thursday,
                sunday,
                tuesday,
                friday,
                saturday)
    }

    /**
     * A null slot is rejected rather than written as JSON null. Inside the object, each day's null
     * handling is left to nullableDayAdapter.
     */
    override fun toJson(writer: JsonWriter, value: DayOfWeekTimeSlot?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("WEDNESDAY")
        nullableDayAdapter.toJson(writer, value.wednesday)
        writer.name("MONDAY")
        nullableDayAdapter.toJson(writer, value.monday)
        writer.name("THURSDAY")
        nullableDayAdapter.toJson(writer, value.thursday)
        writer.name("SUNDAY")
        nullableDayAdapter.toJson(writer, value.sunday)
        writer.name("TUESDAY")
        nullableDayAdapter.toJson(writer, value.tuesday)
        writer.name("FRIDAY")
        nullableDayAdapter.toJson(writer, value.friday)
        writer.name("SATURDAY")
        nullableDayAdapter.toJson(writer, value.saturday)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DayOfWeekTimeSlot)"
}
