/*
 * Reads and writes SafetyNetResponse field by field. fromJson matches each key against a fixed
 * option table, reads its value with a nullable adapter, and builds the object once the whole JSON
 * object has been consumed. Moshi's lookup of the generated adapter calls this constructor with
 * the Moshi instance, which supplies the String, Long and Boolean adapters.
 */
package com.pelderio.security.safetynet.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [SafetyNetResponse], as Moshi's code generation would write it; unknown keys of
 * the attestation payload are skipped.
 */
class SafetyNetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SafetyNetResponse>() {
    /**
     * The index of each name here is the branch number in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nonce", "timestampMs", "ctsProfileMatch", "basicIntegrity")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nonce")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestampMs")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "ctsProfileMatch")

    override fun toString(): String = "GeneratedJsonAdapter(SafetyNetResponse)"

    override fun fromJson(reader: JsonReader): SafetyNetResponse {
        var nonce: String? = null
        var timestampMs: Long? = null
        var ctsProfileMatch: Boolean? = null
        var basicIntegrity: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key without consuming it, hence skipName before
            // skipValue. A repeated key overwrites the earlier value, and an absent key leaves its
            // field null.
            when (reader.selectName(options)) {
                0 -> nonce = nullableStringAdapter.fromJson(reader)
                1 -> timestampMs = nullableLongAdapter.fromJson(reader)
                2 -> ctsProfileMatch = nullableBooleanAdapter.fromJson(reader)
                3 -> basicIntegrity = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SafetyNetResponse(nonce, timestampMs, ctsProfileMatch, basicIntegrity)
    }

    override fun toJson(writer: JsonWriter, value: SafetyNetResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nonce")
        // Each field is written even when it is null; whether a null is emitted or the name is
        // dropped depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.nonce)
        writer.name("timestampMs")
        nullableLongAdapter.toJson(writer, value.timestampMs)
        writer.name("ctsProfileMatch")
        nullableBooleanAdapter.toJson(writer, value.ctsProfileMatch)
        writer.name("basicIntegrity")
        nullableBooleanAdapter.toJson(writer, value.basicIntegrity)
        writer.endObject()
    }
}
