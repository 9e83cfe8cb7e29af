/*
 * Converts Contact to and from a JSON object keyed renault_assistance and call_center. Each nested
 * object is handled by an adapter obtained from the Moshi instance. fromJson collects matches into
 * nullable locals in one pass, skipping unknown keys, and then builds Contact. toJson writes both
 * keys in the same order as OPTIONS.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [Contact]; `call_center` may be absent or null.
 */
class ContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Contact>() {
    private val renaultAssistanceAdapter: JsonAdapter<RenaultAssistance> =
        moshi.adapter(RenaultAssistance::class.java, emptySet(), "renaultAssistance")
    /**
     * Declared nullable so that call_center may hold JSON null without an error.
     */
    private val nullableCallCenterAdapter: JsonAdapter<CallCenter?> =
        moshi.adapter(CallCenter::class.java, emptySet(), "callCenter")

    override fun fromJson(reader: JsonReader): Contact {
        var renaultAssistance: RenaultAssistance? = null
        var callCenter: CallCenter? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                // A renault_assistance set to JSON null fails immediately, while an absent key
                // fails only after the object is closed.
                0 -> renaultAssistance = renaultAssistanceAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'renaultAssistance' was null at ${reader.path}")
                1 -> callCenter = nullableCallCenterAdapter.fromJson(reader)
                -1 -> {
                    // Unknown field: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Contact has no default for renaultAssistance, so a missing key throws, while a missing
        // call_center simply leaves null.
        return Contact(
            renaultAssistance = renaultAssistance
                ?: throw JsonDataException("Required property 'renaultAssistance' missing at ${reader.path}"),
            callCenter = callCenter,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Contact?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("renault_assistance")
        renaultAssistanceAdapter.toJson(writer, value_.renaultAssistance)
        writer.name("call_center")
        nullableCallCenterAdapter.toJson(writer, value_.callCenter)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contact)"

    private companion object {
        /**
         * The index order here defines the branch numbers in fromJson.
         */
        val OPTIONS = JsonReader.Options.of("renault_assistance", "call_center")
    }
}
