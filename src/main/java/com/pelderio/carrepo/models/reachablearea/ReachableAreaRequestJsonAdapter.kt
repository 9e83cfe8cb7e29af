/*
 * Converts ReachableAreaRequest to and from JSON by hand, using four delegate adapters that are
 * built once from the supplied Moshi and shared by both directions. fromJson walks the object's
 * keys once and matches each name against options by index. It stores each decoded value in a
 * nullable local, then builds the request, throwing JsonDataException when a key holds an explicit
 * null or a required key is missing. toJson is the simpler direction: it writes all eight keys in
 * a fixed order, with no default-skipping.
 */
package com.pelderio.carrepo.models.reachablearea

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ReachableAreaRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReachableAreaRequest>() {
    /**
     * The position of each name here is the branch number selectName returns in fromJson, so
     * adding or reordering names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "vin",
        "initBatLvl", "temperature", "extraPayLoad", "longitude", "latitude",
        "geo", "egeo"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "vin"
    )
    /**
     * A single Int adapter serves initBatLvl, temperature and extraPayLoad, even though it was
     * requested under the initBatLvl name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "initBatLvl"
    )
    /**
     * Shared by longitude and latitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(),
        "longitude"
    )
    /**
     * Shared by geo and egeo.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "geo"
    )

    /**
     * Example: {"vin":"X","initBatLvl":80,"temperature":20,"longitude":1.5,"latitude":2.5} gives
     * extraPayLoad 0, geo false and egeo true. If a key appears twice, the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): ReachableAreaRequest {
        reader.beginObject()
        var vin: String? = null
        var initBatLvl: Int? = null
        var temperature: Int? = null
        var extraPayLoad: Int? = null
        var longitude: Double? = null
        var latitude: Double? = null
        var geo: Boolean? = null
        var egeo: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and otherwise that name's index.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next hasNext call starts at the following name.
                    reader.skipValue()
                }

                0 -> {
                    vin = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'vin' was null at ${reader.path}"
                        )
                }

                1 -> {
                    initBatLvl = intAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'initBatLvl' was null at ${reader.path}"
                        )
                }

                2 -> {
                    temperature = intAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'temperature' was null at ${reader.path}"
                        )
                }

                // An explicit JSON null still throws here; only an absent key falls back to the
                // default of 0 further down. The same holds for geo and egeo.
                3 -> {
                    extraPayLoad = intAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'extraPayLoad' was null at ${reader.path}"
                        )
                }

                4 -> {
                    longitude = doubleAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'longitude' was null at ${reader.path}"
                        )
                }

                5 -> {
                    latitude = doubleAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'latitude' was null at ${reader.path}"
                        )
                }

                6 -> {
                    geo = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'geo' was null at ${reader.path}"
                        )
                }

                7 -> {
                    egeo = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'egeo' was null at ${reader.path}"
                        )
                }
            }
        }
        // The loop ends when hasNext is false, so the object's closing brace is the next token to
        // consume.
        reader.endObject()
        // The five properties without a default must have appeared in the object. The other three
        // take the same defaults the data class declares.
        return ReachableAreaRequest(
            vin = vin ?: throw JsonDataException(
                "Required property 'vin' missing at ${reader.path}"
            ),
            initBatLvl = initBatLvl ?: throw JsonDataException(
                "Required property 'initBatLvl' missing at ${reader.path}"
            ),
            temperature = temperature ?: throw JsonDataException(
                "Required property 'temperature' missing at ${reader.path}"
            ),
            extraPayLoad = extraPayLoad ?: 0,
            longitude = longitude ?: throw JsonDataException(
                "Required property 'longitude' missing at ${reader.path}"
            ),
            latitude = latitude ?: throw JsonDataException(
                "Required property 'latitude' missing at ${reader.path}"
            ),
            geo = geo ?: false,
            egeo= egeo ?: true
        )
    }

    /**
     * A null value is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ReachableAreaRequest?) {
        value
            ?: throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        // Every property is written, defaulted ones included, so the output always carries all
        // eight keys.
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value.vin)
        writer.name("initBatLvl")
        intAdapter.toJson(writer, value.initBatLvl)
        writer.name("temperature")
        intAdapter.toJson(writer, value.temperature)
        writer.name("extraPayLoad")
        intAdapter.toJson(writer, value.extraPayLoad)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("geo")
        booleanAdapter.toJson(writer, value.geo)
        writer.name("egeo")
        booleanAdapter.toJson(writer, value.egeo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReachableAreaRequest)"
    }
}
