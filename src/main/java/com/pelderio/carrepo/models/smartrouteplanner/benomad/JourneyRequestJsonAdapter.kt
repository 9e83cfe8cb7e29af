/*
 * Converts JourneyRequest objects to and from JSON with Moshi. Each child adapter is looked up
 * once, when the class is built, and is reused for every property of that type. fromJson walks the
 * object key by key through the options table and collects values in nullable locals. It then
 * builds the request from the required properties and layers the optional ones on with copy.
 * toJson writes all twenty-one properties in a fixed order under the same keys that fromJson
 * reads.
 */
package com.pelderio.carrepo.models.smartrouteplanner.benomad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * All adapter lookups run in the property initializers, so a Moshi instance that cannot resolve
 * any of these types makes construction fail rather than a later parse.
 */
class JourneyRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JourneyRequest>() {
    /**
     * selectName returns a name's position in this table, and fromJson uses that position as its
     * branch number: 'vehicle' is 0 and 'epl' is 20. Inserting or reordering a name shifts every
     * later branch, and the when in fromJson must be changed to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "vehicle",
            "vin",
            "initBatLvl",
            "minBatLvl",
            "minArrivalBatLvl",
            "criterias",
            "temperature",
            "departureTime",
            "extraPayLoad",
            "startLon",
            "startLat",
            "stopLon",
            "stopLat",
            "vias",
            "connectorTypes",
            "chargingPass",
            "evseStart",
            "evseMid",
            "evseEnd",
            "pl",
            "epl",
        )

    /**
     * Serves both 'vehicle' and 'vin', even though the lookup carries only the first name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "vehicle",
        )

    /**
     * Looked up with the primitive int class, and shared by initBatLvl, temperature and
     * extraPayLoad.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "initBatLvl",
        )

    /**
     * The boxed Integer class makes Moshi decode JSON null to null. This adapter is shared by
     * minBatLvl and minArrivalBatLvl.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "minBatLvl",
        )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "criterias",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "departureTime",
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "startLon",
        )

    private val listOfViaAdapter: JsonAdapter<List<Via>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Via::class.java,
            ),
            emptySet(),
            "vias",
        )

    /**
     * Resolves the same type as nullableListOfIntAdapter. The two adapters are kept apart only to
     * match each property's nullability: connectorTypes rejects null.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType,
            ),
            emptySet(),
            "connectorTypes",
        )

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType,
            ),
            emptySet(),
            "chargingPass",
        )

    /**
     * Shared by evseStart, evseMid, evseEnd, pl and epl.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "evseStart",
        )

    override fun toString(): String = "GeneratedJsonAdapter(JourneyRequest)"

    /**
     * Properties whose type cannot be null must not arrive as JSON null. The nine properties
     * passed to the constructor below must also be present. Every other absent key falls back to
     * the constructor default of JourneyRequest.
     */
    override fun fromJson(reader: JsonReader): JourneyRequest {
        var vehicle: String? = null
        var vin: String? = null
        var initBatLvl: Int? = null
        var minBatLvl: Int? = null
        // Set flags exist only for properties whose type allows null. For those, a null local
        // cannot tell an absent key from a key sent as null, so the flag records that the key was
        // present. For example, {"minBatLvl": null} sets the flag, and the copy stores null
        // instead of the default.
        var minBatLvlSet: Boolean = false
        var minArrivalBatLvl: Int? = null
        var minArrivalBatLvlSet: Boolean = false
        var criterias: List<String>? = null
        var temperature: Int? = null
        var departureTime: Long? = null
        var departureTimeSet: Boolean = false
        var extraPayLoad: Int? = null
        var startLon: Double? = null
        var startLat: Double? = null
        var stopLon: Double? = null
        var stopLat: Double? = null
        var vias: List<Via>? = null
        var connectorTypes: List<Int>? = null
        var chargingPass: List<Int>? = null
        var chargingPassSet: Boolean = false
        var evseStart: Boolean? = null
        var evseMid: Boolean? = null
        var evseEnd: Boolean? = null
        var pl: Boolean? = null
        var epl: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1. A key that appears twice is read twice, and the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null for a non-null property is rejected here, with the current path. An
                // absent key is checked only after the loop.
                0 -> vehicle = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'vehicle' was null at ${reader.path}")
                1 -> vin = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'vin' was null at ${reader.path}")
                2 -> initBatLvl = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'initBatLvl' was null at ${reader.path}")
                3 -> {
                    minBatLvl = nullableIntAdapter.fromJson(reader)
                    minBatLvlSet = true
                }
                4 -> {
                    minArrivalBatLvl = nullableIntAdapter.fromJson(reader)
                    minArrivalBatLvlSet = true
                }
                5 -> criterias = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'criterias' was null at ${reader.path}")
                6 -> temperature = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'temperature' was null at ${reader.path}")
                7 -> {
                    departureTime = nullableLongAdapter.fromJson(reader)
                    departureTimeSet = true
                }
                8 -> extraPayLoad = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'extraPayLoad' was null at ${reader.path}")
                9 -> startLon = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'startLon' was null at ${reader.path}")
                10 -> startLat = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'startLat' was null at ${reader.path}")
                11 -> stopLon = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'stopLon' was null at ${reader.path}")
                12 -> stopLat = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'stopLat' was null at ${reader.path}")
                13 -> vias = listOfViaAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'vias' was null at ${reader.path}")
                14 -> connectorTypes = listOfIntAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'connectorTypes' was null at ${reader.path}")
                15 -> {
                    chargingPass = nullableListOfIntAdapter.fromJson(reader)
                    chargingPassSet = true
                }
                16 -> evseStart = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'evseStart' was null at ${reader.path}")
                17 -> evseMid = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'evseMid' was null at ${reader.path}")
                18 -> evseEnd = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'evseEnd' was null at ${reader.path}")
                19 -> pl = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'pl' was null at ${reader.path}")
                20 -> epl = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'epl' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed, because skipName alone would leave the value as the
                    // next token and break the next hasNext/selectName round.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Passes only the nine properties that have no default. The first of them that never
        // appeared throws a JsonDataException naming it. Every other property takes the
        // constructor default at this step.
        val result = JourneyRequest(
                vin = vin ?: throw JsonDataException("Required property 'vin' missing at ${reader.path}"),
                initBatLvl = initBatLvl ?: throw JsonDataException("Required property 'initBatLvl' missing at ${reader.path}"),
                temperature = temperature ?: throw JsonDataException("Required property 'temperature' missing at ${reader.path}"),
                extraPayLoad = extraPayLoad ?: throw JsonDataException("Required property 'extraPayLoad' missing at ${reader.path}"),
                startLon = startLon ?: throw JsonDataException("Required property 'startLon' missing at ${reader.path}"),
                startLat = startLat ?: throw JsonDataException("Required property 'startLat' missing at ${reader.path}"),
                stopLon = stopLon ?: throw JsonDataException("Required property 'stopLon' missing at ${reader.path}"),
                stopLat = stopLat ?: throw JsonDataException("Required property 'stopLat' missing at ${reader.path}"),
                connectorTypes = connectorTypes ?: throw JsonDataException(
                        "Required property 'connectorTypes' missing at ${reader.path}"),
        )
        // Overlays the optional properties on the defaults. For non-null types, a null local means
        // the key was absent, so result's default is kept. For nullable types the Set flag
        // decides, so an explicit null replaces the default. For example, input without
        // 'criterias' but with "chargingPass": null keeps the default criterias and sets
        // chargingPass to null.
        return result.copy(
                vehicle = vehicle ?: result.vehicle,
                minBatLvl = if (minBatLvlSet) minBatLvl else result.minBatLvl,
                minArrivalBatLvl = if (minArrivalBatLvlSet) minArrivalBatLvl else result.minArrivalBatLvl,
                criterias = criterias ?: result.criterias,
                departureTime = if (departureTimeSet) departureTime else result.departureTime,
                vias = vias ?: result.vias,
                chargingPass = if (chargingPassSet) chargingPass else result.chargingPass,
                evseStart = evseStart ?: result.evseStart,
                evseMid = evseMid ?: result.evseMid,
                evseEnd = evseEnd ?: result.evseEnd,
                pl = pl ?: result.pl,
                epl = epl ?: result.epl
        )
    }

    /**
     * Emits every property, whether or not it equals its default. Callers that may pass null must
     * wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: JourneyRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicle")
        stringAdapter.toJson(writer, value.vehicle)
        writer.name("vin")
        stringAdapter.toJson(writer, value.vin)
        writer.name("initBatLvl")
        intAdapter.toJson(writer, value.initBatLvl)
        writer.name("minBatLvl")
        // A null is written through nullValue. Whether the key then stays in the output depends on
        // the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.minBatLvl)
        writer.name("minArrivalBatLvl")
        nullableIntAdapter.toJson(writer, value.minArrivalBatLvl)
        writer.name("criterias")
        listOfStringAdapter.toJson(writer, value.criterias)
        writer.name("temperature")
        intAdapter.toJson(writer, value.temperature)
        writer.name("departureTime")
        nullableLongAdapter.toJson(writer, value.departureTime)
        writer.name("extraPayLoad")
        intAdapter.toJson(writer, value.extraPayLoad)
        writer.name("startLon")
        doubleAdapter.toJson(writer, value.startLon)
        writer.name("startLat")
        doubleAdapter.toJson(writer, value.startLat)
        writer.name("stopLon")
        doubleAdapter.toJson(writer, value.stopLon)
        writer.name("stopLat")
        doubleAdapter.toJson(writer, value.stopLat)
        writer.name("vias")
        listOfViaAdapter.toJson(writer, value.vias)
        writer.name("connectorTypes")
        listOfIntAdapter.toJson(writer, value.connectorTypes)
        writer.name("chargingPass")
        nullableListOfIntAdapter.toJson(writer, value.chargingPass)
        writer.name("evseStart")
        booleanAdapter.toJson(writer, value.evseStart)
        writer.name("evseMid")
        booleanAdapter.toJson(writer, value.evseMid)
        writer.name("evseEnd")
        booleanAdapter.toJson(writer, value.evseEnd)
        writer.name("pl")
        booleanAdapter.toJson(writer, value.pl)
        writer.name("epl")
        booleanAdapter.toJson(writer, value.epl)
        writer.endObject()
    }
}
