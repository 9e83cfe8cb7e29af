/*
 * Maps Settings to a JSON object with defaultUnits and links keys, handing each value to the
 * adapter Moshi supplies for its type. Reading skips unknown keys and needs both keys with
 * non-null values, or it throws JsonDataException. Writing rejects a null Settings and emits both
 * keys.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingsJsonAdapter(moshi: Moshi) : JsonAdapter<Settings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("defaultUnits", "links")

    private val defaultUnitsAdapter: JsonAdapter<DefaultUnits> = moshi.adapter(DefaultUnits::class.java, emptySet(), "defaultUnits")

    private val linksAdapter: JsonAdapter<Links> = moshi.adapter(Links::class.java, emptySet(), "links")

    override fun fromJson(reader: JsonReader): Settings {
        var defaultUnits: DefaultUnits? = null
        var links: Links? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key fails at once with that value's path, before any
                // later keys are read.
                0 -> defaultUnits = defaultUnitsAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'defaultUnits' was null at ${reader.path}")
                1 -> links = linksAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'links' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject and in argument order, so {"links":{}} alone fails on
        // defaultUnits, and an empty object also reports defaultUnits first.
        return Settings(defaultUnits ?: throw JsonDataException("Required property 'defaultUnits' missing at ${reader.path}"),
            links ?: throw JsonDataException("Required property 'links' missing at ${reader.path}"))
    }

    override fun toJson(writer: JsonWriter, value: Settings?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("defaultUnits")
        defaultUnitsAdapter.toJson(writer, value.defaultUnits)
        writer.name("links")
        linksAdapter.toJson(writer, value.links)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Settings)"
}
