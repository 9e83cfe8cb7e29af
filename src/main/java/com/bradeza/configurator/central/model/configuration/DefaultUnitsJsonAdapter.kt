/*
 * Converts DefaultUnits to and from a JSON object with the keys system, consumption, pressure and
 * mileage. The four member adapters are resolved once from the Moshi instance at construction and
 * reused on every call. fromJson reads the object in a single pass into nullable locals, ignoring
 * unknown keys. It then assembles DefaultUnits, substituting an empty string only for system.
 * toJson emits all four keys in the OPTIONS order.
 */
package com.bradeza.configurator.central.model.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [DefaultUnits]; `system` falls back to its default when absent.
 */
class DefaultUnitsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DefaultUnits>() {
    /**
     * Used only for the system field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "system")
    private val consumptionAdapter: JsonAdapter<Consumption> =
        moshi.adapter(Consumption::class.java, emptySet(), "consumption")
    private val pressureAdapter: JsonAdapter<Pressure> = moshi.adapter(Pressure::class.java, emptySet(), "pressure")
    private val mileageAdapter: JsonAdapter<Mileage> = moshi.adapter(Mileage::class.java, emptySet(), "mileage")

    override fun fromJson(reader: JsonReader): DefaultUnits {
        var system: String? = null
        var consumption: Consumption? = null
        var pressure: Pressure? = null
        var mileage: Mileage? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch index matches a position in OPTIONS; -1 means the key is not listed
            // there.
            when (reader.selectName(OPTIONS)) {
                // An explicit null for system throws, even though an absent system is accepted.
                0 -> system = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'system' was null at ${reader.path}")
                1 -> consumption = consumptionAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'consumption' was null at ${reader.path}")
                2 -> pressure = pressureAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'pressure' was null at ${reader.path}")
                3 -> mileage = mileageAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'mileage' was null at ${reader.path}")
                -1 -> {
                    // Unknown field: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only system tolerates absence, becoming ""; omitting consumption, pressure or mileage
        // throws a JsonDataException naming the property and the reader path.
        return DefaultUnits(
            system = system ?: "",
            consumption = consumption ?: throw JsonDataException("Required property 'consumption' missing at ${reader.path}"),
            pressure = pressure ?: throw JsonDataException("Required property 'pressure' missing at ${reader.path}"),
            mileage = mileage ?: throw JsonDataException("Required property 'mileage' missing at ${reader.path}"),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DefaultUnits?) {
        // Null input is refused; wrap the adapter with nullSafe() to write null instead.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        stringAdapter.toJson(writer, value_.system)
        writer.name("consumption")
        consumptionAdapter.toJson(writer, value_.consumption)
        writer.name("pressure")
        pressureAdapter.toJson(writer, value_.pressure)
        writer.name("mileage")
        mileageAdapter.toJson(writer, value_.mileage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DefaultUnits)"

    private companion object {
        /**
         * Reordering these names requires renumbering the when branches in fromJson.
         */
        val OPTIONS = JsonReader.Options.of("system", "consumption", "pressure", "mileage")
    }
}
