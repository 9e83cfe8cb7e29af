/*
 * Converts ChannelsItem to and from a JSON object with the keys id, type and value. fromJson walks
 * the object once, matching each key by its position in OPTIONS and holding what it finds in
 * nullable locals. It then fills any missing field from a default-constructed instance. toJson
 * always writes all three keys in a fixed order.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ChannelsItem]; fields absent from the JSON keep the class defaults.
 */
class ChannelsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChannelsItem>() {
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Serves both the type and the value fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): ChannelsItem {
        var id: Int? = null
        var type: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in OPTIONS, so the branch numbers must stay in
            // step with the order given there.
            when (reader.selectName(OPTIONS)) {
                // A key that is present but set to JSON null is rejected rather than falling back
                // to the default.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> type = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
                2 -> value = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
                -1 -> {
                    // Unknown field: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys fall back here; for example, {"id":3} yields ChannelsItem(3, "", "").
        val defaults = ChannelsItem()
        return defaults.copy(
            id = id ?: defaults.id,
            type = type ?: defaults.type,
            value = value ?: defaults.value,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChannelsItem?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChannelsItem)"

    private companion object {
        val OPTIONS = JsonReader.Options.of("id", "type", "value")
    }
}
