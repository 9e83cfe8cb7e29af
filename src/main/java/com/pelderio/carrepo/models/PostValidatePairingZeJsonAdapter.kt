/*
 * Converts the one-field PostValidatePairingZe body to and from JSON with Moshi, passing the
 * string value to Moshi's String adapter. fromJson matches each name against a prebuilt options
 * table, skips unknown keys and fails if the code is null or absent. toJson writes the same
 * one-key object and rejects a null value.
 */
package com.pelderio.carrepo.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

/**
 * Adapter for [PostValidatePairingZe].
 */
class PostValidatePairingZeJsonAdapter(moshi: Moshi) : JsonAdapter<PostValidatePairingZe>() {
    /**
     * selectName returns 0 for "activationCode", the only entry here, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activationCode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "activationCode")

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: JsonReader): PostValidatePairingZe {
        reader.beginObject()
        var activationCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activationCode = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once instead of being treated as a
                    // missing key.
                    if (activationCode == null) {
                        throw JsonDataException("Non-null value 'activationCode' was null at "
                                + reader.path)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key's value must also be consumed, or the next
                    // hasNext/selectName would read it as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With a repeated key the last value wins; a null here means the key never appeared.
        return PostValidatePairingZe(
                activationCode ?: throw JsonDataException("Required property 'activationCode' missing at "
                        + reader.path)
        )
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonWriter, value: PostValidatePairingZe?) {
        // A null model cannot be written; callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activationCode")
        stringAdapter.toJson(writer, value.activationCode)
        writer.endObject()
    }

    /**
     * Gives a readable name for this adapter in logs and debugging output.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PostValidatePairingZe").append(')')
    }
}
