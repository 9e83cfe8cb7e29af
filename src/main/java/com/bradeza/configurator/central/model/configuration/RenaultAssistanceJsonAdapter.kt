/*
 * Reads and writes a RenaultAssistance as a JSON object whose one key, phone_number, maps to
 * phoneNumber. Reading matches keys by their position in the options table and skips unknown keys.
 * A missing key leaves the value from the no-arg constructor, while an explicit JSON null throws.
 * Writing refuses a null RenaultAssistance and always emits phone_number.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RenaultAssistanceJsonAdapter(moshi: Moshi) : JsonAdapter<RenaultAssistance>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone_number")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun fromJson(reader: JsonReader): RenaultAssistance {
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'phoneNumber' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only phoneNumber is copied onto a default instance, so {} yields the constructor default
        // and {"phone_number":"123"} yields "123".
        val relement = RenaultAssistance()
        return relement.copy(phoneNumber = phoneNumber ?: relement.phoneNumber)
    }

    override fun toJson(writer: JsonWriter, value: RenaultAssistance?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RenaultAssistance)"
}
