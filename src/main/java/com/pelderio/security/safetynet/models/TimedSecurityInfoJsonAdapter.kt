/*
 * Converts TimedSecurityInfo to and from JSON. fromJson collects the four keys into locals and
 * requires securityInfo. It then builds the object through the constructor, so every absent key
 * takes its Kotlin default, and copies in only the values that were present. toJson always writes
 * all four names.
 */
package com.pelderio.security.safetynet.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [TimedSecurityInfo], as Moshi's code generation would write it; a missing key
 * keeps the constructor default, securityInfo is required.
 */
class TimedSecurityInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TimedSecurityInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("securityInfo", "googlePlayError", "connectionResult", "timestamp")

    private val securityInfoAdapter: JsonAdapter<SecurityInfo> =
        moshi.adapter(SecurityInfo::class.java, emptySet(), "securityInfo")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "googlePlayError")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "connectionResult")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(TimedSecurityInfo)"

    override fun fromJson(reader: JsonReader): TimedSecurityInfo {
        var securityInfo: SecurityInfo? = null
        var googlePlayError: Boolean? = null
        var connectionResult: Int? = null
        // A separate flag is needed because connectionResult may legitimately be null, so a null
        // local alone cannot tell an explicit null from an absent key.
        var connectionResultSet = false
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> securityInfo = securityInfoAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'securityInfo' was null at ${reader.path}")
                // googlePlayError and timestamp use non-null adapters, so a JSON null for either
                // fails with JsonDataException instead of falling back to the default.
                1 -> googlePlayError = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'googlePlayError' was null at ${reader.path}")
                2 -> {
                    connectionResult = nullableIntAdapter.fromJson(reader)
                    connectionResultSet = true
                }
                3 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'timestamp' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing securityInfo is detected only here, after the whole object has been read, and
        // throws JsonDataException. The other properties take the constructor defaults at this
        // point.
        val result = TimedSecurityInfo(
            securityInfo = securityInfo
                ?: throw JsonDataException("Required property 'securityInfo' missing at ${reader.path}")
        )
        // Absent keys keep the defaults of result. {"securityInfo":"ROOTED_PHONE"} gives
        // googlePlayError false, connectionResult null and a timestamp equal to the time of
        // parsing, not the time of the original check; adding "timestamp":5 keeps 5.
        return result.copy(
            googlePlayError = googlePlayError ?: result.googlePlayError,
            connectionResult = if (connectionResultSet) connectionResult else result.connectionResult,
            timestamp = timestamp ?: result.timestamp
        )
    }

    override fun toJson(writer: JsonWriter, value: TimedSecurityInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("securityInfo")
        securityInfoAdapter.toJson(writer, value.securityInfo)
        writer.name("googlePlayError")
        booleanAdapter.toJson(writer, value.googlePlayError)
        writer.name("connectionResult")
        nullableIntAdapter.toJson(writer, value.connectionResult)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }
}
