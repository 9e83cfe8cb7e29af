/*
 * Converts Servers to and from a JSON object whose keys match the property names. Reading collects
 * each known key into a nullable local and skips unknown keys, then builds Servers once the object
 * ends. wiredValid and gigyaValid must be present and non-null, while the other three accept null
 * or absence. Writing rejects a null Servers and passes all five values to their adapters in a
 * fixed order.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServersJsonAdapter(moshi: Moshi) : JsonAdapter<Servers>() {
    /**
     * The order of names here fixes the numbers in the when branches below: 0 is wiredValid
     * through 4 for kamareon.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("wiredValid", "wiredProd", "gigyaValid", "gigyaProd", "kamareon")

    private val targetApiAdapter: JsonAdapter<TargetApi> =
        moshi.adapter(TargetApi::class.java, emptySet(), "wiredValid")

    /**
     * Same lookup as targetApiAdapter, but typed to allow null results; it is used for the three
     * optional entries.
     */
    private val nullableTargetApiAdapter: JsonAdapter<TargetApi?> =
        moshi.adapter(TargetApi::class.java, emptySet(), "wiredProd")

    override fun fromJson(reader: JsonReader): Servers {
        var wiredValid: TargetApi? = null
        var wiredProd: TargetApi? = null
        var gigyaValid: TargetApi? = null
        var gigyaProd: TargetApi? = null
        var kamareon: TargetApi? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value is rejected here, which is a different
                // error from the missing-key check after the loop.
                0 -> wiredValid = targetApiAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'wiredValid' was null at ${reader.path}"
                )
                1 -> wiredProd = nullableTargetApiAdapter.fromJson(reader)
                2 -> gigyaValid = targetApiAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'gigyaValid' was null at ${reader.path}"
                )
                3 -> gigyaProd = nullableTargetApiAdapter.fromJson(reader)
                4 -> kamareon = nullableTargetApiAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required entries are checked only after the whole object is read, so a body lacking
        // gigyaValid fails with a missing-property error at the object's path.
        return Servers(
            wiredValid = wiredValid ?: throw JsonDataException("Required property 'wiredValid' missing at ${reader.path}"),
            wiredProd = wiredProd,
            gigyaValid = gigyaValid ?: throw JsonDataException("Required property 'gigyaValid' missing at ${reader.path}"),
            gigyaProd = gigyaProd,
            kamareon = kamareon
        )
    }

    override fun toJson(writer: JsonWriter, value: Servers?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wiredValid")
        targetApiAdapter.toJson(writer, value.wiredValid)
        writer.name("wiredProd")
        nullableTargetApiAdapter.toJson(writer, value.wiredProd)
        writer.name("gigyaValid")
        targetApiAdapter.toJson(writer, value.gigyaValid)
        writer.name("gigyaProd")
        nullableTargetApiAdapter.toJson(writer, value.gigyaProd)
        writer.name("kamareon")
        nullableTargetApiAdapter.toJson(writer, value.kamareon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Servers)"
}
