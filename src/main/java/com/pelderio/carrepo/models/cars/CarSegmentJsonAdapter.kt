/*
 * Reads and writes CarSegment JSON objects with Moshi, decoding code, label and group through one
 * shared nullable string adapter. fromJson records for each member whether its name appeared and
 * skips unknown names. It then copies a default CarSegment, so an absent member keeps its default
 * while an explicit null replaces it. toJson writes the three members in option order.
 */
package com.pelderio.carrepo.models.cars

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CarSegmentJsonAdapter(moshi: Moshi) : JsonAdapter<CarSegment>() {

    /**
     * selectName returns index 0, 1 or 2 for code, label and group, and the when branches rely on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "label",
        "group"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "code")

    override fun toString(): String = "GeneratedJsonAdapter(CarSegment)"

    override fun fromJson(reader: JsonReader): CarSegment {
        reader.beginObject()
        var code: String? = null
        // codeSet becomes true once code appears, even as null, so {"code": null} yields a null
        // code while {} keeps CarSegment().code.
        var codeSet = false
        var label: String? = null
        var labelSet = false
        var group: String? = null
        var groupSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    codeSet = true
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    labelSet = true
                }
                2 -> {
                    group = nullableStringAdapter.fromJson(reader)
                    groupSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName drops the name
                    // and this call skips its entire value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields that were absent keep the defaults of CarSegment
        val result = CarSegment()
        // CarSegment() is built only to supply the defaults. copy then returns a new instance with
        // the present members overridden.
        return result.copy(
            code = if (codeSet) code else result.code,
            label = if (labelSet) label else result.label,
            group = if (groupSet) group else result.group
        )
    }

    override fun toJson(writer: JsonWriter, value: CarSegment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each member is written even when null, and the writer's serializeNulls setting decides
        // whether null names reach the output.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value.group)
        writer.endObject()
    }
}
