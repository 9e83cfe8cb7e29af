/*
 * Reads and writes ActivityTimeSheetItem as a JSON object with Moshi. It uses one delegate adapter
 * for the nested slot and one shared string adapter for the four text fields. fromJson matches
 * each key to an index in the options table and keeps the last value seen for a repeated key. It
 * builds the item once the object closes. toJson writes all five keys in a fixed order, so its
 * output always has every field.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ActivityTimeSheetItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityTimeSheetItem>() {

    /**
     * The order of these names fixes the indices handled in fromJson, so reordering them means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dayOfWeekTimeSlot",
        "phone",
        "activityBirId",
        "name",
        "id"
    )
    /**
     * Branch 0 stores this adapter's result without a null check, so a null it returns becomes a
     * null slot instead of an error.
     */
    private val nullableDayOfWeekTimeSlotAdapter: JsonAdapter<DayOfWeekTimeSlot?> =
        moshi.adapter(
            DayOfWeekTimeSlot::class.java,
            emptySet(),
            "dayOfWeekTimeSlot"
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "phone"
    )

    override fun fromJson(reader: JsonReader): ActivityTimeSheetItem {
        var dayOfWeekTimeSlot: DayOfWeekTimeSlot? = null
        var phone: String? = null
        var activityBirId: String? = null
        var name: String? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for a name not in the
            // table. For example, if phone appears twice, the second value is kept, because each
            // match just reassigns the local.
            when (reader.selectName(options)) {
                0 -> dayOfWeekTimeSlot = nullableDayOfWeekTimeSlotAdapter.fromJson(reader)

                // An explicit JSON null for a string field is rejected with the reader path. An
                // absent key leaves the local null, and it becomes an empty string when the item
                // is built.
                1 -> phone = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'phone' was null at ${reader.path}")

                2 -> activityBirId = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'activityBirId' was null at ${reader.path}")
                3 -> name = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                4 -> id = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActivityTimeSheetItem(
            dayOfWeekTimeSlot,
            phone ?: "",
            activityBirId ?: "",
            name ?: "",
            id ?: ""
        )
    }

    /**
     * Rejects a null item rather than writing JSON null. Callers that need null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ActivityTimeSheetItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayOfWeekTimeSlot")
        nullableDayOfWeekTimeSlotAdapter.toJson(writer, value.dayOfWeekTimeSlot)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("activityBirId")
        stringAdapter.toJson(writer, value.activityBirId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivityTimeSheetItem)"
}
