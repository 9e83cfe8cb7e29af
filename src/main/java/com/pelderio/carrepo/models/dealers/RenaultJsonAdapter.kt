/*
 * Converts Renault to and from JSON using Moshi. The constructor obtains a delegate adapter for
 * each field type once, and both directions then reuse them. fromJson matches each key against a
 * fixed name table, stores each value in a nullable local, rejects an explicit JSON null for
 * non-null fields, and skips unknown keys. It then builds the object, filling keys that never
 * appeared with false or "". toJson writes all thirteen keys in a fixed order and refuses a null
 * Renault.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader

class RenaultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Renault>() {
    /**
     * selectName returns a key's position in this list, and fromJson's when branches 0 to 12
     * depend on that position. Inserting or reordering a name here without renumbering those
     * branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "offers",
            "onVacation",
            "dwsLink",
            "receiveLead",
            "nature",
            "dwsBlacklisted",
            "mainHubType",
            "dwsActive",
            "blacklisted",
            "activityTimeSheet",
            "dwsShortName",
            "events",
            "withDws")

    private val nullableOffersAdapter: JsonAdapter<Offers?> = moshi.adapter<Offers?>(Offers::class.java,
            emptySet<Annotation>(), "offers")

    /**
     * This single adapter serves all six Boolean fields even though it is requested under
     * "onVacation". javaPrimitiveType asks for the primitive boolean type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
            emptySet<Annotation>(), "onVacation")

    /**
     * This single adapter is shared by dwsLink, nature, mainHubType and dwsShortName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet<Annotation>(), "dwsLink")

    /**
     * Types.newParameterizedType builds the full List<ActivityTimeSheetItem> type, so Moshi can
     * pick an element adapter rather than treating the items as untyped.
     */
    private val nullableListOfActivityTimeSheetItemAdapter: JsonAdapter<List<ActivityTimeSheetItem>?> = moshi.adapter<List<ActivityTimeSheetItem>?>(Types.newParameterizedType(List::class.java, ActivityTimeSheetItem::class.java),
            emptySet<Annotation>(), "activityTimeSheet")

    private val nullableListOfEventsItemAdapter: JsonAdapter<List<EventsItem>?> = moshi.adapter<List<EventsItem>?>(Types.newParameterizedType(List::class.java, EventsItem::class.java),
            emptySet<Annotation>(), "events")

    /**
     * A null local means the key has not been seen yet. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Renault {
        var offers: Offers? = null
        var onVacation: Boolean? = null
        var dwsLink: String? = null
        var receiveLead: Boolean? = null
        var nature: String? = null
        var dwsBlacklisted: Boolean? = null
        var mainHubType: String? = null
        var dwsActive: Boolean? = null
        var blacklisted: Boolean? = null
        var activityTimeSheet: List<ActivityTimeSheetItem>? = null
        var dwsShortName: String? = null
        var events: List<EventsItem>? = null
        var withDws: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // offers is nullable, so a JSON null is accepted and simply leaves it null.
                0 -> offers = nullableOffersAdapter.fromJson(reader)
                1 -> {
                    onVacation = booleanAdapter.fromJson(reader)
                    // Only an explicit null is rejected. {"onVacation":null} throws with a path
                    // such as $.onVacation, while leaving the key out yields false later.
                    if (onVacation == null) {
                        throw JsonDataException("Non-null value 'onVacation' was null at " + reader.path)
                    }
                }
                2 -> {
                    dwsLink = stringAdapter.fromJson(reader)
                    if (dwsLink == null) {
                        throw JsonDataException("Non-null value 'dwsLink' was null at " + reader.path)
                    }
                }
                3 -> {
                    receiveLead = booleanAdapter.fromJson(reader)
                    if (receiveLead == null) {
                        throw JsonDataException("Non-null value 'receiveLead' was null at " + reader.path)
                    }
                }
                4 -> {
                    nature = stringAdapter.fromJson(reader)
                    if (nature == null) {
                        throw JsonDataException("Non-null value 'nature' was null at " + reader.path)
                    }
                }
                5 -> {
                    dwsBlacklisted = booleanAdapter.fromJson(reader)
                    if (dwsBlacklisted == null) {
                        throw JsonDataException("Non-null value 'dwsBlacklisted' was null at " + reader.path)
                    }
                }
                6 -> {
                    mainHubType = stringAdapter.fromJson(reader)
                    if (mainHubType == null) {
                        throw JsonDataException("Non-null value 'mainHubType' was null at " + reader.path)
                    }
                }
                7 -> {
                    dwsActive = booleanAdapter.fromJson(reader)
                    if (dwsActive == null) {
                        throw JsonDataException("Non-null value 'dwsActive' was null at " + reader.path)
                    }
                }
                8 -> {
                    blacklisted = booleanAdapter.fromJson(reader)
                    if (blacklisted == null) {
                        throw JsonDataException("Non-null value 'blacklisted' was null at " + reader.path)
                    }
                }
                // Both a JSON null and a missing key leave activityTimeSheet null, because no
                // default is applied to the lists.
                9 -> activityTimeSheet = nullableListOfActivityTimeSheetItemAdapter.fromJson(reader)
                10 -> {
                    dwsShortName = stringAdapter.fromJson(reader)
                    if (dwsShortName == null) {
                        throw JsonDataException("Non-null value 'dwsShortName' was null at " + reader.path)
                    }
                }
                11 -> events = nullableListOfEventsItemAdapter.fromJson(reader)
                12 -> {
                    withDws = booleanAdapter.fromJson(reader)
                    if (withDws == null) {
                        throw JsonDataException("Non-null value 'withDws' was null at " + reader.path)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread. skipValue also consumes nested
                    // objects or arrays whole, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // This runs once hasNext reports no more names. It consumes the closing brace and fails if
        // the reader is not at the object's end.
        reader.endObject()
        // Absent keys fall back to the same defaults the data class declares. For example, parsing
        // {} gives every Boolean false, every string "", and null offers, activityTimeSheet and
        // events.
        return Renault(
                offers = offers,
                onVacation = onVacation ?: false,
                dwsLink = dwsLink ?: "",
                receiveLead = receiveLead ?: false,
                nature = nature ?: "",
                dwsBlacklisted = dwsBlacklisted ?: false,
                mainHubType = mainHubType ?: "",
                dwsActive = dwsActive ?: false,
                blacklisted = blacklisted ?: false,
                activityTimeSheet = activityTimeSheet,
                dwsShortName = dwsShortName ?: "",
                events = events,
                withDws = withDws ?: false
        )
    }

    override fun toJson(writer: JsonWriter, value: Renault?) {
        // This adapter does not accept a null Renault. Callers that may pass null must wrap it
        // with nullSafe(), which handles the null before this method is reached.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in this fixed order whatever order the input JSON used. Nullable fields
        // go through their nullable adapters, which handle null values.
        writer.beginObject()
        writer.name("offers")
        nullableOffersAdapter.toJson(writer, value.offers)
        writer.name("onVacation")
        booleanAdapter.toJson(writer, value.onVacation)
        writer.name("dwsLink")
        stringAdapter.toJson(writer, value.dwsLink)
        writer.name("receiveLead")
        booleanAdapter.toJson(writer, value.receiveLead)
        writer.name("nature")
        stringAdapter.toJson(writer, value.nature)
        writer.name("dwsBlacklisted")
        booleanAdapter.toJson(writer, value.dwsBlacklisted)
        writer.name("mainHubType")
        stringAdapter.toJson(writer, value.mainHubType)
        writer.name("dwsActive")
        booleanAdapter.toJson(writer, value.dwsActive)
        writer.name("blacklisted")
        booleanAdapter.toJson(writer, value.blacklisted)
        writer.name("activityTimeSheet")
        nullableListOfActivityTimeSheetItemAdapter.toJson(writer, value.activityTimeSheet)
        writer.name("dwsShortName")
        stringAdapter.toJson(writer, value.dwsShortName)
        writer.name("events")
        nullableListOfEventsItemAdapter.toJson(writer, value.events)
        writer.name("withDws")
        booleanAdapter.toJson(writer, value.withDws)
        // Closes the object opened by beginObject. Every name written in between must be followed
        // by exactly one value.
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Renault)"
}
