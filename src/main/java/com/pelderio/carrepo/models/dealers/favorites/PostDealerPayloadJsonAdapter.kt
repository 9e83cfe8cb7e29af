/*
 * Reads and writes PostDealerPayload as a JSON object through Moshi, sharing one String adapter
 * across the three text properties and using a primitive Boolean adapter for the flag. fromJson
 * gathers each known key into a nullable local and skips unknown keys, then fills any gaps from
 * the payload's defaults. toJson always writes all four keys in declaration order.
 */
package com.pelderio.carrepo.models.dealers.favorites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostDealerPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostDealerPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dealerName", "dealerId",
            "updateAllDealers", "brand")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "dealerName")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "updateAllDealers")

    override fun fromJson(reader: JsonReader): PostDealerPayload {
        reader.beginObject()
        var dealerName: String? = null
        var dealerId: String? = null
        var updateAllDealers: Boolean? = null
        var brand: String? = null
        // No key is required here, so an empty object decodes to the defaults. A JSON null for a
        // known key still throws, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dealerName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'dealerName' was null at " + reader.path)
                1 -> dealerId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'dealerId' was null at " + reader.path)
                2 -> updateAllDealers = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'updateAllDealers' was null at " + reader.path)
                3 -> brand = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'brand' was null at " + reader.path)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent properties keep the constructor defaults.
        val payload = PostDealerPayload()
        return payload.copy(dealerName = dealerName ?: payload.dealerName,
                dealerId = dealerId ?: payload.dealerId,
                updateAllDealers = updateAllDealers ?: payload.updateAllDealers,
                brand = brand ?: payload.brand)
    }

    /**
     * Non-null input is always written as four keys, even when a value equals its default, so the
     * output never leaves out a property.
     */
    override fun toJson(writer: JsonWriter, value_: PostDealerPayload?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dealerName")
        stringAdapter.toJson(writer, value_.dealerName)
        writer.name("dealerId")
        stringAdapter.toJson(writer, value_.dealerId)
        writer.name("updateAllDealers")
        booleanAdapter.toJson(writer, value_.updateAllDealers)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }

    /**
     * The 42 is only the builder's starting capacity for the 39-character text
     * GeneratedJsonAdapter(PostDealerPayload).
     */
    override fun toString(): String = buildString(42) {
append("GeneratedJsonAdapter(").append("PostDealerPayload")
.append(')') }
}
