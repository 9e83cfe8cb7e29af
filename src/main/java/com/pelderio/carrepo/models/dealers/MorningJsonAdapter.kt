/*
 * Converts Morning values to and from JSON objects with the keys closingTime and openingTime. Each
 * nested value goes through an adapter fetched from the Moshi instance at construction. fromJson
 * gathers the keys in any order into locals before building the result, and toJson writes them
 * back in a fixed order.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class MorningJsonAdapter (moshi: Moshi) : JsonAdapter<Morning>()
{

    /**
     * Option indexes must match the when branches in fromJson: 0 is closingTime and 1 is
     * openingTime.
     */
    private val options = JsonReader.Options.of("closingTime", "openingTime")

    private val nullableClosingTimeAdapter: JsonAdapter<ClosingTime?> =
            moshi.adapter(ClosingTime::class.java, emptySet(), "closingTime")

    private val nullableOpeningTimeAdapter: JsonAdapter<OpeningTime?> =
            moshi.adapter(OpeningTime::class.java, emptySet(), "openingTime")

    override fun fromJson(reader: JsonReader): Morning {
        // A key missing from the JSON leaves its property null, and a repeated key keeps the last
        // value read.
        var xClosingTime: ClosingTime? = null
        var xOpeningTime: OpeningTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> xClosingTime = nullableClosingTimeAdapter.fromJson(reader)
                1 -> xOpeningTime = nullableOpeningTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so both skips are needed
                    // before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Morning(
                closingTime = xClosingTime,
                openingTime = xOpeningTime)
    }

    /**
     * A null Morning throws instead of writing JSON null, while null nested times are passed to
     * their adapters.
     */
    override fun toJson(writer: JsonWriter, xMorning: Morning?) {
        if (xMorning == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("closingTime")
        this.nullableClosingTimeAdapter.toJson(writer, xMorning.closingTime)
        writer.name("openingTime")
        this.nullableOpeningTimeAdapter.toJson(writer, xMorning.openingTime)
        writer.endObject()
    }
    
    override fun toString() = "GeneratedJsonAdapter(Morning)"
}
