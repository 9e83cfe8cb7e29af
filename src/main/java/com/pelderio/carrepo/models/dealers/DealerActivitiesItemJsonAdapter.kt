/*
 * Reads and writes DealerActivitiesItem as a JSON object with birId, dmdId and description keys,
 * sharing one String adapter for all three. Reading accepts missing keys, which fall back to empty
 * strings. It rejects an explicit null for any key with JsonDataException. Writing always emits
 * all three keys.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DealerActivitiesItemJsonAdapter(moshi: Moshi) : JsonAdapter<DealerActivitiesItem>() {
    /**
     * Positions 0, 1 and 2 here decide which branch of the when below handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birId", "dmdId", "description")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "birId")

    override fun fromJson(reader: JsonReader): DealerActivitiesItem {
        reader.beginObject()
        var birId: String? = null
        var dmdId: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null, such as {"birId": null}, fails here with the
                // reader path in the message. An absent birId, by contrast, stays null and becomes
                // an empty string when the item is built.
                0 -> birId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                "Non-null value 'birId' was null at ${reader.path}")
                1 -> dmdId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                "Non-null value 'dmdId' was null at ${reader.path}")
                2 -> description = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                "Non-null value 'description' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys become empty strings, matching the data class defaults.
        return DealerActivitiesItem(
                birId ?: "",
                dmdId ?: "",
                description ?: "")
    }

    /**
     * Throws on a null item instead of emitting JSON null. Callers wanting nulls must wrap the
     * adapter as the message says.
     */
    override fun toJson(writer: JsonWriter, value: DealerActivitiesItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birId")
        stringAdapter.toJson(writer, value.birId)
        writer.name("dmdId")
        stringAdapter.toJson(writer, value.dmdId)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DealerActivitiesItem)"
}
