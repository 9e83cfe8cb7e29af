/*
 * Reads and writes ConnectedDriver JSON objects with Moshi, carrying only the role member as a
 * nullable string. Unlike the other adapters it keeps no presence flag: role starts as null and
 * the result is built directly through the constructor, so a missing role and an explicit null
 * both give a null role.
 */
package com.pelderio.carrepo.models.cars

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectedDriverJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectedDriver>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "role"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "role")

    override fun toString(): String = "GeneratedJsonAdapter(ConnectedDriver)"

    override fun fromJson(reader: JsonReader): ConnectedDriver {
        reader.beginObject()
        var role: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When role appears more than once, the later value overwrites the earlier one.
                0 -> role = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConnectedDriver(role)
    }

    override fun toJson(writer: JsonWriter, value: ConnectedDriver?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        // role is written even when it is null, and the writer's serializeNulls setting decides
        // whether it appears in the output.
        nullableStringAdapter.toJson(writer, value.role)
        writer.endObject()
    }
}
