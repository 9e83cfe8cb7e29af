/*
 * Converts dealer records between Moshi JSON and the DataItem model. The constructor resolves one
 * delegate adapter per value type from the given Moshi instance, and both directions reuse those
 * delegates. fromJson matches each key to a position in the options table, saves the decoded value
 * in a local variable and skips unknown keys. It then builds a DataItem in two steps so that
 * DataItem's own defaults fill in any key the JSON left out. toJson writes all 26 properties back
 * in the same key order that the options table lists.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Every delegate adapter is resolved once, when the adapter is constructed, and kept in a field.
 * Later fromJson and toJson calls only reuse them and never look anything up in moshi again.
 */
class DataItemJsonAdapter(moshi: Moshi) : JsonAdapter<DataItem?>() {
    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * depend on those exact positions. For example, "dealerId" is at index 12 and is handled by
     * branch 12. Inserting or reordering a name shifts every later index, so the branches must be
     * renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "country",
        "receiveLead",
        "distance",
        "postalCode",
        "type",
        "extendedAddress",
        "renault",
        "birId",
        "dealerActivities",
        "postOfficeBox",
        "geolocalization",
        "address",
        "dealerId",
        "locality",
        "active",
        "telephone",
        "dacia",
        "codeNature",
        "blacklisted",
        "streetAddress",
        "dealerNature",
        "activities",
        "name",
        "siteId",
        "regionalDirectorate",
        "shortName"
    )

    /**
     * One String adapter serves every string property, not just country; "country" is only the
     * name given at lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "country"
    )

    /**
     * This is shared by receiveLead, active and blacklisted. Boolean::class.java is Kotlin's
     * primitive boolean class.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "receiveLead"
    )

    /**
     * Only distance uses this adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(), "distance"
    )

    /**
     * The nested-object adapters (renault, geolocalization, address, telephone, dacia) have
     * nullable result types, and fromJson stores their results without a null check.
     */
    private val renaultAdapter: JsonAdapter<Renault?> = moshi.adapter(
        Renault::class.java,
        emptySet(), "renault"
    )

    /**
     * In Kotlin, MutableList::class.java is java.util.List, so this asks Moshi for an adapter of
     * List<DealerActivitiesItem>.
     */
    private val dealerActivitiesAdapter: JsonAdapter<List<DealerActivitiesItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                DealerActivitiesItem::class.java
            ),
            emptySet(), "dealerActivities"
        )

    private val geolocalizationAdapter: JsonAdapter<Geolocalization?> = moshi.adapter(
        Geolocalization::class.java,
        emptySet(), "geolocalization"
    )

    private val addressAdapter: JsonAdapter<Address?> = moshi.adapter(
        Address::class.java, emptySet(),
        "address"
    )

    private val telephoneAdapter: JsonAdapter<Telephone?> = moshi.adapter(
        Telephone::class.java,
        emptySet(), "telephone"
    )

    private val daciaAdapter: JsonAdapter<Dacia?> =
        moshi.adapter(Dacia::class.java, emptySet(), "dacia")

    /**
     * Decodes a JSON array of strings into List<String>. A null result is stored as is.
     */
    private val activitiesAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(), "activities"
    )

    /**
     * Reads one JSON object and never returns null: it either returns a DataItem or throws. A
     * non-null field that holds JSON null causes a JsonDataException that names the field and
     * reader.path. Take the input {"name":"X","foo":1}: foo is skipped, name becomes "X", and
     * every other property keeps the DataItem default.
     */
    override fun fromJson(reader: JsonReader): DataItem? {
        // In these locals, null means the key has not been seen yet. That is how the final copy
        // step tells an absent key apart from a key that was present.
        var country: String? = null
        var receiveLead: Boolean? = null
        var distance: Double? = null
        var postalCode: String? = null
        var type: String? = null
        var extendedAddress: String? = null
        var renault: Renault? = null
        var birId: String? = null
        var dealerActivities: List<DealerActivitiesItem>? = null
        var postOfficeBox: String? = null
        var geolocalization: Geolocalization? = null
        var address: Address? = null
        var dealerId: String? = null
        var locality: String? = null
        var active: Boolean? = null
        var telephone: Telephone? = null
        var dacia: Dacia? = null
        var codeNature: String? = null
        var blacklisted: Boolean? = null
        var streetAddress: String? = null
        var dealerNature: String? = null
        var activities: List<String>? = null
        var name: String? = null
        var siteId: String? = null
        var regionalDirectorate: String? = null
        var shortName: String? = null
        // The reader must be positioned at the start of an object, and the loop below reads only
        // that object's members.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears more than once, the later value overwrites the earlier one, because
            // each branch simply reassigns its local.
            when (reader.selectName(options)) {
                -1 -> {
                    // For a key not in options, both the name and its whole value must be
                    // consumed, or the next hasNext/selectName call would start reading in the
                    // middle of that value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Every branch that has a null check follows this pattern: decode first, and
                    // then reject null, so a present-but-null key fails instead of silently
                    // falling back to a default.
                    country = stringAdapter.fromJson(reader)
                    if (country == null) {
                        throw JsonDataException("Non-null value 'country' was null at " + reader.path)
                    }
                }
                1 -> {
                    receiveLead = booleanAdapter.fromJson(reader)
                    if (receiveLead == null) {
                        throw JsonDataException("Non-null value 'receiveLead' was null at " + reader.path)
                    }
                }
                2 -> {
                    distance = doubleAdapter.fromJson(reader)
                    if (distance == null) {
                        throw JsonDataException("Non-null value 'distance' was null at " + reader.path)
                    }
                }
                3 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    if (postalCode == null) {
                        throw JsonDataException("Non-null value 'postalCode' was null at " + reader.path)
                    }
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw JsonDataException("Non-null value 'type' was null at " + reader.path)
                    }
                }
                5 -> {
                    extendedAddress = stringAdapter.fromJson(reader)
                    if (extendedAddress == null) {
                        throw JsonDataException(
                            "Non-null value 'extendedAddress' was null at " + reader.path
                        )
                    }
                }
                // renault, dealerActivities, geolocalization, address, telephone, dacia and
                // activities take JSON null without complaint.
                6 -> renault = renaultAdapter.fromJson(reader)
                7 -> {
                    birId = stringAdapter.fromJson(reader)
                    if (birId == null) {
                        throw JsonDataException("Non-null value 'birId' was null at " + reader.path)
                    }
                }
                8 -> dealerActivities = dealerActivitiesAdapter.fromJson(reader)
                9 -> {
                    postOfficeBox = stringAdapter.fromJson(reader)
                    if (postOfficeBox == null) {
                        throw JsonDataException(
                            "Non-null value 'postOfficeBox' was null at " + reader.path
                        )
                    }
                }
                10 -> {
                    geolocalization = geolocalizationAdapter.fromJson(reader)
                }
                11 -> {
                    address = addressAdapter.fromJson(reader)
                }
                12 -> {
                    dealerId = stringAdapter.fromJson(reader)
                    if (dealerId == null) {
                        throw JsonDataException("Non-null value 'dealerId' was null at " + reader.path)
                    }
                }
                13 -> {
                    locality = stringAdapter.fromJson(reader)
                    if (locality == null) {
                        throw JsonDataException("Non-null value 'locality' was null at " + reader.path)
                    }
                }
                14 -> {
                    active = booleanAdapter.fromJson(reader)
                    if (active == null) {
                        throw JsonDataException("Non-null value 'active' was null at " + reader.path)
                    }
                }
                15 -> telephone = telephoneAdapter.fromJson(reader)
                16 -> dacia = daciaAdapter.fromJson(reader)
                17 -> {
                    codeNature = stringAdapter.fromJson(reader)
                    if (codeNature == null) {
                        throw JsonDataException("Non-null value 'codeNature' was null at " + reader.path)
                    }
                }
                18 -> {
                    blacklisted = booleanAdapter.fromJson(reader)
                    if (blacklisted == null) {
                        throw JsonDataException("Non-null value 'blacklisted' was null at " + reader.path)
                    }
                }
                19 -> {
                    streetAddress = stringAdapter.fromJson(reader)
                    if (streetAddress == null) {
                        throw JsonDataException(
                            "Non-null value 'streetAddress' was null at " + reader.path
                        )
                    }
                }
                20 -> {
                    dealerNature = stringAdapter.fromJson(reader)
                    if (dealerNature == null) {
                        throw JsonDataException(
                            "Non-null value 'dealerNature' was null at " + reader.path
                        )
                    }
                }
                21 -> activities = activitiesAdapter.fromJson(reader)
                22 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonDataException("Non-null value 'name' was null at " + reader.path)
                    }
                }
                23 -> {
                    siteId = stringAdapter.fromJson(reader)
                    if (siteId == null) {
                        throw JsonDataException("Non-null value 'siteId' was null at " + reader.path)
                    }
                }
                24 -> {
                    regionalDirectorate = stringAdapter.fromJson(reader)
                    if (regionalDirectorate == null) {
                        throw JsonDataException(
                            "Non-null value 'regionalDirectorate' was null at " + reader.path
                        )
                    }
                }
                25 -> {
                    shortName = stringAdapter.fromJson(reader)
                    if (shortName == null) {
                        throw JsonDataException("Non-null value 'shortName' was null at " + reader.path)
                    }
                }
            }
        }
        // This closes the object so the reader sits after it, which lets a caller that is decoding
        // an array of these items move on to the next element.
        reader.endObject()
        // Build with defaults, then override with the values that were present in the JSON
        val result = DataItem(
            renault = renault,
            dealerActivities = dealerActivities,
            geolocalization = geolocalization,
            address = address,
            telephone = telephone,
            dacia = dacia,
            activities = activities
        )
        // Each ?: keeps the default from the first construction step when the key was absent. For
        // example, if postalCode never appeared, it stays result.postalCode. The seven nullable
        // properties were passed straight to the constructor, so an absent key gives them null
        // rather than any default. This step creates a second DataItem, and only that second one
        // is returned.
        return result.copy(
            country = country ?: result.country,
            receiveLead = receiveLead ?: result.receiveLead,
            distance = distance ?: result.distance,
            postalCode = postalCode ?: result.postalCode,
            type = type ?: result.type,
            extendedAddress = extendedAddress ?: result.extendedAddress,
            birId = birId ?: result.birId,
            postOfficeBox = postOfficeBox ?: result.postOfficeBox,
            dealerId = dealerId ?: result.dealerId,
            locality = locality ?: result.locality,
            active = active ?: result.active,
            codeNature = codeNature ?: result.codeNature,
            blacklisted = blacklisted ?: result.blacklisted,
            streetAddress = streetAddress ?: result.streetAddress,
            dealerNature = dealerNature ?: result.dealerNature,
            name = name ?: result.name,
            siteId = siteId ?: result.siteId,
            regionalDirectorate = regionalDirectorate ?: result.regionalDirectorate,
            shortName = shortName ?: result.shortName
        )
    }

    /**
     * A null value is rejected here. Callers that need to write a null DataItem must use the
     * nullSafe() wrapper, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: DataItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written on every call, including the nullable nested ones, in the same
        // key order as the options table. Output from this method therefore always contains the
        // full set of 26 names that fromJson recognises.
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)

        writer.name("receiveLead")
        booleanAdapter.toJson(writer, value.receiveLead)

        writer.name("distance")
        doubleAdapter.toJson(writer, value.distance)

        writer.name("postalCode")
        stringAdapter.toJson(writer, value.postalCode)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("extendedAddress")
        stringAdapter.toJson(writer, value.extendedAddress)

        writer.name("renault")
        renaultAdapter.toJson(writer, value.renault)

        writer.name("birId")
        stringAdapter.toJson(writer, value.birId)

        writer.name("dealerActivities")
        dealerActivitiesAdapter.toJson(writer, value.dealerActivities)

        writer.name("postOfficeBox")
        stringAdapter.toJson(writer, value.postOfficeBox)

        writer.name("geolocalization")
        geolocalizationAdapter.toJson(writer, value.geolocalization)

        writer.name("address")
        addressAdapter.toJson(writer, value.address)

        writer.name("dealerId")
        stringAdapter.toJson(writer, value.dealerId)

        writer.name("locality")
        stringAdapter.toJson(writer, value.locality)

        writer.name("active")
        booleanAdapter.toJson(writer, value.active)

        writer.name("telephone")
        telephoneAdapter.toJson(writer, value.telephone)

        writer.name("dacia")
        daciaAdapter.toJson(writer, value.dacia)

        writer.name("codeNature")
        stringAdapter.toJson(writer, value.codeNature)

        writer.name("blacklisted")
        booleanAdapter.toJson(writer, value.blacklisted)

        writer.name("streetAddress")
        stringAdapter.toJson(writer, value.streetAddress)

        writer.name("dealerNature")
        stringAdapter.toJson(writer, value.dealerNature)

        writer.name("activities")
        activitiesAdapter.toJson(writer, value.activities)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("siteId")
        stringAdapter.toJson(writer, value.siteId)

        writer.name("regionalDirectorate")
        stringAdapter.toJson(writer, value.regionalDirectorate)

        writer.name("shortName")
        stringAdapter.toJson(writer, value.shortName)

        writer.endObject()
    }

    /**
     * This gives a fixed label for debugging output; it does not describe the adapter's state.
     */
    override fun toString(): String {
        // The finished text, "GeneratedJsonAdapter(DataItem)", is 30 characters, so it fits in the
        // initial capacity of 35 without the builder having to grow.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("DataItem").append(')')
        return sb.toString()
    }
}
