/*
 * Converts Address to and from a JSON object with Moshi, sending all five fields through one
 * shared string adapter. fromJson collects values into nullable locals by options index and skips
 * names it doesn't know. It puts an empty string in place of any field that never appeared. toJson
 * writes the same five keys in the same order, whatever their content.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {

    /**
     * A name's position in this list is its branch number in fromJson, so streetAddress is handled
     * by branch 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "postOfficeBox",
        "streetAddress",
        "postalCode",
        "locality",
        "extendedAddress"
    )
    /**
     * One String adapter with an empty qualifier set is reused for every field, since all five
     * have the same type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "postOfficeBox")


    override fun fromJson(reader: JsonReader): Address {
        var postOfficeBox: String? = null
        var streetAddress: String? = null
        var postalCode: String? = null
        var locality: String? = null
        var extendedAddress: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A present key with a JSON null value throws JsonDataException naming the path. For
            // example, {"locality": null} fails at $.locality, while leaving the key out is
            // accepted.
            when (reader.selectName(options)) {
                0 -> postOfficeBox = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'postOfficeBox' was null at ${reader.path}")

                1 -> streetAddress = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'streetAddress' was null at ${reader.path}"
                )
                2 -> postalCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'postalCode' was null at ${reader.path}"
                )
                3 -> locality = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'locality' was null at ${reader.path}"
                )
                4 -> extendedAddress = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'extendedAddress' was null at ${reader.path}"
                )
                -1 -> {
                    // Unmatched names are consumed together with their values, so the loop moves
                    // on to the next key without failing on extra fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Missing fields become empty strings, matching the constructor defaults, so {} decodes to
        // an Address with five empty strings.
        return Address(
            postOfficeBox = postOfficeBox ?: "",
            streetAddress = streetAddress ?: "",
            postalCode = postalCode ?: "",
            locality = locality ?: "",
            extendedAddress = extendedAddress ?: ""
        )
    }

    /**
     * Throws on a null Address instead of emitting JSON null, and wrapping with nullSafe() allows
     * null.
     */
    override fun toJson(writer: JsonWriter, value: Address?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postOfficeBox")
        stringAdapter.toJson(writer, value.postOfficeBox)
        writer.name("streetAddress")
        stringAdapter.toJson(writer, value.streetAddress)
        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("locality")
        stringAdapter.toJson(writer, value.locality)
        writer.name("extendedAddress")
        stringAdapter.toJson(writer, value.extendedAddress)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Address)"
}
