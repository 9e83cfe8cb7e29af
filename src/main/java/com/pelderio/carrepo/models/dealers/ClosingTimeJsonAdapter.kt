/*
 * Reads and writes ClosingTime as a JSON object with the integer keys hour and minutes, and both
 * keys go through one shared Moshi Int adapter. fromJson collects each key into a nullable local,
 * rejects an explicit JSON null, and fills keys missing from the input with the defaults of a
 * fresh ClosingTime(). toJson always writes both keys.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

/**
 * ```kotlin
 * class ClosingTimeJsonAdapter : JsonAdapter<ClosingTime>
 * ```
 *
 * Json adapter for [ClosingTime] object.
 */
class ClosingTimeJsonAdapter(moshi: Moshi) : JsonAdapter<ClosingTime>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hour", "minutes")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hour")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("ClosingTime").append(')')
    }

    override fun fromJson(reader: JsonReader): ClosingTime {
        var hour: Int? = null
        var minutes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null raises JsonDataException naming the key and reader.path, so
                // {"hour":null} fails instead of falling back to the default.
                0 -> hour = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'hour' was null at ${reader.path}")
                1 -> minutes = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'minutes' was null at ${reader.path}"
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys take the constructor defaults of 0, so {"hour":18} yields ClosingTime(18,
        // 0) and {} yields ClosingTime(0, 0).
        return ClosingTime().copy(hour = hour ?: ClosingTime().hour, minutes = minutes ?: ClosingTime().minutes)
    }

    override fun toJson(writer: JsonWriter, closingTime: ClosingTime?) {
        // Null input throws, so callers that write nullable values wrap this adapter with
        // nullSafe().
        if (closingTime == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hour")
        intAdapter.toJson(writer, closingTime.hour)
        writer.name("minutes")
        intAdapter.toJson(writer, closingTime.minutes)
        writer.endObject()
    }
}
