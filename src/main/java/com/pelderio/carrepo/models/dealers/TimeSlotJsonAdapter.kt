/*
 * Converts TimeSlot values to and from JSON objects through Moshi. The constructor gets one
 * adapter per property type from the given Moshi, and fromJson and toJson both reuse them. The
 * options table decides which key maps to which branch index in fromJson. Reading requires
 * afternoon and morning, treats the five string properties as optional, and writing always emits
 * all seven keys.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeSlotJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeSlot>() {
    /**
     * The order of these names sets the indices that selectName returns, so reordering them means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("afternoon", "country", "created", "modified", "id", "brand",
            "morning")

    private val afternoonAdapter: JsonAdapter<Afternoon> =
            moshi.adapter(Afternoon::class.java, emptySet(), "afternoon")

    /**
     * This one String adapter serves all five string properties, not only country.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "country")

    private val morningAdapter: JsonAdapter<Morning> =
            moshi.adapter(Morning::class.java, emptySet(), "morning")

    override fun fromJson(reader: JsonReader): TimeSlot {
        reader.beginObject()
        var afternoon: Afternoon? = null
        var morning: Morning? = null
        var country: String? = null
        var created: String? = null
        var modified: String? = null
        var id: String? = null
        var brand: String? = null
        // A repeated key overwrites the earlier value, and a JSON null for any known key throws
        // instead of being stored.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> afternoon = afternoonAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'afternoon' was null at " + reader.path)
                1 -> country = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'country' was null at " + reader.path)
                2 -> created = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'created' was null at " + reader.path)
                3 -> modified = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'modified' was null at " + reader.path)
                4 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at " + reader.path)
                5 -> brand = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'brand' was null at " + reader.path)
                6 -> morning = morningAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'morning' was null at " + reader.path)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both nested objects are required. For example, an object holding only morning fails here
        // with the afternoon message, and the path reported is the one after the closing brace.
        return if (afternoon == null) {
            throw JsonDataException("Required property 'afternoon' missing at " + reader.path)
        } else if (morning == null) {
            throw JsonDataException("Required property 'morning' missing at " + reader.path)
        } else {
            // Absent optional properties keep the constructor defaults.
            val slot = TimeSlot(afternoon = afternoon, morning = morning)
            // The object is built with only the two required values and then copied, so each elvis
            // keeps the default TimeSlot declares for a key that never appeared and replaces it
            // when the key did appear.
            slot.copy(country = country ?: slot.country, created = created ?: slot.created,
                    modified = modified ?: slot.modified, id = id ?: slot.id,
                    brand = brand ?: slot.brand)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TimeSlot?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the options order, afternoon first and morning last, and even
        // values equal to the defaults are written.
        writer.beginObject()
        writer.name("afternoon")
        afternoonAdapter.toJson(writer, value_.afternoon)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("created")
        stringAdapter.toJson(writer, value_.created)
        writer.name("modified")
        stringAdapter.toJson(writer, value_.modified)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("brand")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("morning")
        morningAdapter.toJson(writer, value_.morning)
        writer.endObject()
    }

    /**
     * The 35 is only the builder's starting capacity; the text GeneratedJsonAdapter(TimeSlot) is
     * 30 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TimeSlot").append(')')
    }
}
