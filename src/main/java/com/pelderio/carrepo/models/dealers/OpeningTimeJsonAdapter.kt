/*
 * Reads and writes OpeningTime as a JSON object with integer keys hour and minutes, sharing one
 * Int adapter for both. fromJson collects each key into a nullable local while skipping unknown
 * names. It then fills the gaps from the constructor defaults. toJson writes both keys for any
 * non-null value.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

class OpeningTimeJsonAdapter (moshi: Moshi) : JsonAdapter<OpeningTime>()
{

    private val options = JsonReader.Options.of("hour", "minutes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "hour")

    override fun fromJson(reader: JsonReader): OpeningTime {
        // Null here means the key was not seen. For example, {"hour":9} leaves xHour 9 and
        // xMinutes null, and the copy below yields hour 9, minutes 0.
        var xHour: Int? = null
        var xMinutes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws JsonDataException with the reader path instead
                // of falling back to the default.
                0 -> xHour = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'hour' was null at ${reader.path}")
                1 -> xMinutes = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'minutes' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Start from the defaults and overwrite what was present in the JSON
        val result = OpeningTime()
        return result.copy(
                hour = xHour ?: result.hour,
                minutes = xMinutes ?: result.minutes)
    }

    override fun toJson(writer: JsonWriter, xOpeningTime: OpeningTime?) {
        // A null OpeningTime throws instead of writing JSON null, so callers wanting null output
        // need nullSafe().
        if (xOpeningTime == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hour")
        this.intAdapter.toJson(writer, xOpeningTime.hour)
        writer.name("minutes")
        this.intAdapter.toJson(writer, xOpeningTime.minutes)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(OpeningTime)"
}
