/*
 * A Moshi adapter for Condition covering the five constructor fields plus id. fromJson records,
 * for each key, both its value and whether the key appeared. It then builds the result by copying
 * a default Condition, so absent keys keep constructor defaults while explicit nulls override
 * them. id is assigned afterwards because copy does not carry it. toJson always writes all six
 * keys in a fixed order.
 */
package com.pelderio.maintenancerepo.models.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConditionJsonAdapter(moshi: Moshi) : JsonAdapter<Condition>() {
    /**
     * Index positions must match the when branches 0 to 5; id is at index 5.
     */
    private val options = JsonReader.Options.of("startDate", "endDate", "unlimitedMileage", "maximumMileage", "mileageUnit", "id")

    /**
     * This single nullable String adapter serves startDate, endDate and mileageUnit.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf(), "startDate")
    /**
     * javaObjectType selects the boxed type, whose standard adapter accepts JSON null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, setOf(), "unlimitedMileage")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "maximumMileage")
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, setOf(), "id")

    override fun fromJson(reader: JsonReader): Condition {

        var startDate: String? = null
        var endDate: String? = null
        var unlimitedMileage: Boolean? = null
        var maximumMileage: Int? = null
        var mileageUnit: String? = null
        var id: Long? = null

        // These flags separate an absent key from an explicit null. Every default is currently
        // null, so both cases yield null, but a non-null default would survive only when its key
        // is absent.
        var startDate_set = false
        var endDate_set = false
        var unlimitedMileage_set = false
        var maximumMileage_set = false
        var mileageUnit_set = false
        var id_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    startDate_set = true
                }
                1 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    endDate_set = true
                }
                2 -> {
                    unlimitedMileage = nullableBooleanAdapter.fromJson(reader)
                    unlimitedMileage_set = true
                }
                3 -> {
                    maximumMileage = nullableIntAdapter.fromJson(reader)
                    maximumMileage_set = true
                }
                4 -> {
                    mileageUnit = nullableStringAdapter.fromJson(reader)
                    mileageUnit_set = true
                }
                5 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    id_set = true
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the input are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This default instance supplies the value for every key the input lacked.
        val localResult = Condition()
        // copy rebuilds only the constructor fields. For example, {"id":7,"startDate":"x"} first
        // yields startDate "x" with id null, and apply then sets id to 7.
        return localResult.copy(
                startDate = if (startDate_set) startDate else localResult.startDate,
                endDate = if (endDate_set) endDate else localResult.endDate,
                unlimitedMileage = if (unlimitedMileage_set) unlimitedMileage else localResult.unlimitedMileage,
                maximumMileage = if (maximumMileage_set) maximumMileage else localResult.maximumMileage,
                mileageUnit = if (mileageUnit_set) mileageUnit else localResult.mileageUnit
        ).apply {
            // When id is absent, this keeps the fresh copy's id, which is null.
            this.id = if (id_set) id else this.id
        }
    }

    override fun toJson(writer: JsonWriter, value: Condition?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)

        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)

        writer.name("unlimitedMileage")
        nullableBooleanAdapter.toJson(writer, value.unlimitedMileage)

        writer.name("maximumMileage")
        nullableIntAdapter.toJson(writer, value.maximumMileage)

        writer.name("mileageUnit")
        nullableStringAdapter.toJson(writer, value.mileageUnit)

        // id is written along with the others, so output read back through fromJson keeps its id.
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Condition)"
    }
}
