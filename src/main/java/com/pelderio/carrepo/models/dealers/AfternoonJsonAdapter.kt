/*
 * Converts an Afternoon to and from a JSON object with the keys closingTime and openingTime,
 * handing each value to a Moshi adapter for ClosingTime or OpeningTime that is obtained once in
 * the constructor. Reading keeps one local per key, skips any other key and builds the Afternoon
 * after the object ends. Writing emits both keys in a fixed order.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * ```kotlin
 * class AfternoonJsonAdapter : JsonAdapter<Afternoon>
 * ```
 *
 * JSON parser for [Afternoon]
 */
class AfternoonJsonAdapter(moshi: Moshi) : JsonAdapter<Afternoon>() {
    /**
     * The index order here is what the when branches in fromJson match: 0 is closingTime and 1 is
     * openingTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("closingTime", "openingTime")
    private val nullableClosingTimeAdapter: JsonAdapter<ClosingTime> =
        moshi.adapter(ClosingTime::class.java, emptySet(), "closingTime")

    private val nullableOpeningTimeAdapter: JsonAdapter<OpeningTime> =
        moshi.adapter(OpeningTime::class.java, emptySet(), "openingTime")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Afternoon").append(')')
    }

    override fun fromJson(reader: JsonReader): Afternoon {
        var closingTime: ClosingTime? = null
        var openingTime: OpeningTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is absent from the JSON leaves its local null, and a repeated key keeps
            // the last value read.
            when (reader.selectName(this.options)) {
                0 -> closingTime = nullableClosingTimeAdapter.fromJson(reader)
                1 -> openingTime = nullableOpeningTimeAdapter.fromJson(reader)
                -1 -> {
                    // For an unmatched key, skipName consumes the name and skipValue consumes the
                    // whole value, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Afternoon(closingTime, openingTime)
    }

    override fun toJson(writer: JsonWriter, afternoon: Afternoon?) {
        // A null Afternoon throws instead of being written as JSON null.
        if (afternoon == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("closingTime")
        nullableClosingTimeAdapter.toJson(writer, afternoon.closingTime)
        writer.name("openingTime")
        nullableOpeningTimeAdapter.toJson(writer, afternoon.openingTime)
        writer.endObject()
    }
}
