/*
 * Converts ServiceHistory objects to and from JSON with Moshi. The constructor fetches one
 * delegate adapter per value type from the given Moshi, and fromJson and toJson both route each
 * field through these delegates. fromJson matches keys against the options table by index and
 * rejects an explicit null for every field except date. Once the object closes, it checks the
 * required fields and builds the result. vin, lastUpdated and historyId are optional: when they
 * are absent, the values that ServiceHistory itself supplies are kept. toJson writes all eleven
 * keys.
 */
package com.pelderio.maintenancerepo.models.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class ServiceHistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceHistory>() {
    /**
     * The index of each name is the branch number in fromJson's when, for example "title" is 3 and
     * "historyId" is 10, so inserting or reordering a name silently routes values into the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "vin",
            "date",
            "origin",
            "title",
            "subTitle",
            "items",
            "mileage",
            "dealerId",
            "underWarranty",
            "lastUpdated",
            "historyId"
        )

    /**
     * Shared by vin, origin and dealerId, although only "vin" is passed as the field name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "vin"
        )

    /**
     * Date is the only field that accepts a JSON null; it is also never required.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(
            Date::class.java,
            emptySet(),
            "date"
        )

    /**
     * Shared by title and subTitle.
     */
    private val codeLabeledAdapter: JsonAdapter<CodeLabeled> =
        moshi.adapter(
            CodeLabeled::class.java,
            emptySet(),
            "title"
        )

    /**
     * The parameterized type keeps the element type ServiceHistoryItem, so Moshi can look up an
     * adapter for the list's items despite erasure.
     */
    private val listOfServiceHistoryItemAdapter: JsonAdapter<List<ServiceHistoryItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ServiceHistoryItem::class.java
            ),
            emptySet(),
            "items"
        )

    /**
     * Shared by mileage and historyId.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "mileage"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "underWarranty"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "lastUpdated"
        )

    /**
     * Expects the reader to be at the start of an object. Keys may come in any order, and a
     * duplicated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ServiceHistory {
        reader.beginObject()
        var vin: String? = null
        var date: Date? = null
        var origin: String? = null
        var title: CodeLabeled? = null
        var subTitle: CodeLabeled? = null
        var items: List<ServiceHistoryItem>? = null
        var mileage: Int? = null
        var dealerId: String? = null
        var underWarranty: Boolean? = null
        var lastUpdated: Long? = null
        var historyId: Int? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws at once and reports the reader path. This differs
                    // from a missing key, which is only checked after the loop.
                    vin = stringAdapter.fromJson(reader)
                    if (vin == null) {
                        throw JsonDataException("Non-null value 'vin' was null at ${reader.path}")
                    }
                }
                // For "date": null, date stays null, just as it would if the key were absent.
                1 -> date = nullableDateAdapter.fromJson(reader)
                2 -> {
                    origin = stringAdapter.fromJson(reader)
                    if (origin == null) {
                        throw JsonDataException("Non-null value 'origin' was null at ${reader.path}")
                    }
                }
                3 -> {
                    title = codeLabeledAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                    }
                }
                4 -> {
                    subTitle = codeLabeledAdapter.fromJson(reader)
                    if (subTitle == null) {
                        throw JsonDataException("Non-null value 'subTitle' was null at ${reader.path}")
                    }
                }
                5 -> {
                    items = listOfServiceHistoryItemAdapter.fromJson(reader)
                    if (items == null) {
                        throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
                    }
                }
                6 -> {
                    mileage = intAdapter.fromJson(reader)
                    if (mileage == null) {
                        throw JsonDataException("Non-null value 'mileage' was null at ${reader.path}")
                    }
                }
                7 -> {
                    dealerId = stringAdapter.fromJson(reader)
                    if (dealerId == null) {
                        throw JsonDataException("Non-null value 'dealerId' was null at ${reader.path}")
                    }
                }
                8 -> {
                    underWarranty = booleanAdapter.fromJson(reader)
                    if (underWarranty == null) {
                        throw JsonDataException("Non-null value 'underWarranty' was null at ${reader.path}")
                    }
                }
                9 -> {
                    lastUpdated = longAdapter.fromJson(reader)
                    if (lastUpdated == null) {
                        throw JsonDataException("Non-null value 'lastUpdated' was null at ${reader.path}")
                    }
                }
                10 -> {
                    historyId = intAdapter.fromJson(reader)
                    if (historyId == null) {
                        throw JsonDataException("Non-null value 'historyId' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and then skipValue discard the unknown key together with its whole
                    // value, including any nested arrays or objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run in a fixed order, so {"vin":"X"} reports 'origin' as missing first.
        // vin, date, lastUpdated and historyId are never checked here.
        if (origin == null) {
            throw JsonDataException("Required property 'origin' missing at ${reader.path}")
        }
        if (title == null) {
            throw JsonDataException("Required property 'title' missing at ${reader.path}")
        }
        if (subTitle == null) {
            throw JsonDataException("Required property 'subTitle' missing at ${reader.path}")
        }
        if (items == null) {
            throw JsonDataException("Required property 'items' missing at ${reader.path}")
        }
        if (mileage == null) {
            throw JsonDataException("Required property 'mileage' missing at ${reader.path}")
        }
        if (dealerId == null) {
            throw JsonDataException("Required property 'dealerId' missing at ${reader.path}")
        }
        if (underWarranty == null) {
            throw JsonDataException("Required property 'underWarranty' missing at ${reader.path}")
        }
        // Only the required fields and date are passed here, so vin, lastUpdated and historyId
        // start with whatever ServiceHistory supplies for them.
        val result = ServiceHistory(
            date =date ,
            origin = origin,
            title = title,
            subTitle = subTitle,
            items = items,
            mileage = mileage,
            dealerId = dealerId,
            underWarranty = underWarranty
        )
        // A value that was read replaces the one from the constructor. Without a "lastUpdated"
        // key, for example, result.lastUpdated is kept.
        return result.copy(
            vin = vin ?: result.vin,
            lastUpdated = lastUpdated ?: result.lastUpdated
        ).apply {
            // historyId is assigned through its property on the copy, not passed to copy.
            this.historyId = historyId ?: this.historyId
        }
    }

    /**
     * A null value throws instead of writing JSON null. The caller needs nullSafe() to write
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: ServiceHistory?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and each one uses the same
        // delegate that fromJson reads it with.
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value_.vin)
        writer.name("date")
        nullableDateAdapter.toJson(writer, value_.date)
        writer.name("origin")
        stringAdapter.toJson(writer, value_.origin)
        writer.name("title")
        codeLabeledAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        codeLabeledAdapter.toJson(writer, value_.subTitle)
        writer.name("items")
        listOfServiceHistoryItemAdapter.toJson(writer, value_.items)
        writer.name("mileage")
        intAdapter.toJson(writer, value_.mileage)
        writer.name("dealerId")
        stringAdapter.toJson(writer, value_.dealerId)
        writer.name("underWarranty")
        booleanAdapter.toJson(writer, value_.underWarranty)
        writer.name("lastUpdated")
        longAdapter.toJson(writer, value_.lastUpdated)
        writer.name("historyId")
        intAdapter.toJson(writer, value_.historyId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServiceHistory)"
}
