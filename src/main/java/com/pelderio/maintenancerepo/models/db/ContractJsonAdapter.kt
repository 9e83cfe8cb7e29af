/*
 * Converts Contract to and from JSON objects through Moshi. The constructor builds one delegate
 * adapter per property type, and both directions share them. fromJson reads each known key into a
 * local and records whether it was seen, then copies those values over a default Contract, so
 * absent keys keep the constructor defaults. toJson writes all fourteen property names in a fixed
 * order, id included, so that id survives a round trip.
 */
package com.pelderio.maintenancerepo.models.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class ContractJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contract>() {
    public override fun toString(): String = "GeneratedJsonAdapter(Contract)"
    
    /**
     * selectName returns the position of a name in this list, and that position must match the
     * when branches in fromJson. Reordering the list without renumbering the branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vin",
            "type", "contractId", "code", "subCode", "group", "durationMonths",
            "startDate", "endDate", "status", "description", "conditions",
            "lastUpdated", "id")
    
    /**
     * This one adapter serves vin, type, contractId, subCode, group and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "vin")
    
    /**
     * code is non-null in Contract, so fromJson checks the result of this adapter itself and fails
     * on a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "code")
    
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can be read as null instead of
     * failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "durationMonths")
    
    private val nullableDateAdapter: JsonAdapter<Date?> =
            moshi.adapter(Date::class.java, emptySet(), "startDate")
    
    private val nullableContractStateAdapter: JsonAdapter<Contract.ContractState?> =
            moshi.adapter(Contract.ContractState::class.java, emptySet(), "status")
    
    private val nullableListOfConditionAdapter: JsonAdapter<List<Condition>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Condition::class.java),
            emptySet(), "conditions")
    
    /**
     * Long::class.java is the primitive long, which fits the non-null lastUpdated, while id below
     * uses the boxed type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "lastUpdated")
    
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    
    /**
     * Returns a Contract whose absent keys keep their defaults, whose explicit nulls are kept for
     * nullable fields, and in which a repeated key takes its last value.
     */
    public override fun fromJson(reader: JsonReader): Contract {
        var vin: String? = null
        var type: String? = null
        var contractId: String? = null
        var code: String? = null
        var subCode: String? = null
        var group: String? = null
        var durationMonths: Int? = null
        var startDate: Date? = null
        var endDate: Date? = null
        var status: Contract.ContractState? = null
        var description: String? = null
        var conditions: List<Condition>? = null
        // code and lastUpdated have no flags, because a null local already means the key was
        // absent: a present key can only leave a non-null value or throw.
        var lastUpdated: Long? = null
        var id: Long? = null
        // The flags separate an explicit null from a missing key. For example,
        // "durationMonths":null ends as null, while a missing durationMonths keeps the default of
        // 0.
        var vin_set: Boolean = false
        var type_set: Boolean = false
        var contractId_set: Boolean = false
        var subCode_set: Boolean = false
        var group_set: Boolean = false
        var durationMonths_set: Boolean = false
        var startDate_set: Boolean = false
        var endDate_set: Boolean = false
        var status_set: Boolean = false
        var description_set: Boolean = false
        var conditions_set: Boolean = false
        var id_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    vin_set = true
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    type_set = true
                }
                2 -> {
                    contractId = nullableStringAdapter.fromJson(reader)
                    contractId_set = true
                }
                // For {"code":null} this throws with a path such as $.code. It does not fall back
                // to the default empty string.
                3 -> code = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                4 -> {
                    subCode = nullableStringAdapter.fromJson(reader)
                    subCode_set = true
                }
                5 -> {
                    group = nullableStringAdapter.fromJson(reader)
                    group_set = true
                }
                6 -> {
                    durationMonths = nullableIntAdapter.fromJson(reader)
                    durationMonths_set = true
                }
                7 -> {
                    startDate = nullableDateAdapter.fromJson(reader)
                    startDate_set = true
                }
                8 -> {
                    endDate = nullableDateAdapter.fromJson(reader)
                    endDate_set = true
                }
                9 -> {
                    status = nullableContractStateAdapter.fromJson(reader)
                    status_set = true
                }
                10 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    description_set = true
                }
                11 -> {
                    conditions = nullableListOfConditionAdapter.fromJson(reader)
                    conditions_set = true
                }
                // A null here throws. A missing lastUpdated gets the current time from the default
                // constructor instead.
                12 -> lastUpdated = longAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'lastUpdated' was null at ${reader.path}")
                13 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    id_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext and
                    // selectName calls would read from the wrong position.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The default object supplies code "", durationMonths 0, an empty conditions list and a
        // lastUpdated taken at this moment.
        var result = Contract()
        // For {"code":"X","vin":null} the result has code X, vin null, and every other field at
        // its default.
        result = result.copy(
            vin = if (vin_set) vin else result.vin,
            type = if (type_set) type else result.type,
            contractId = if (contractId_set) contractId else result.contractId,
            code = code ?: result.code,
            subCode = if (subCode_set) subCode else result.subCode,
            group = if (group_set) group else result.group,
            durationMonths = if (durationMonths_set) durationMonths else result.durationMonths,
            startDate = if (startDate_set) startDate else result.startDate,
            endDate = if (endDate_set) endDate else result.endDate,
            status = if (status_set) status else result.status,
            description = if (description_set) description else result.description,
            conditions = if (conditions_set) conditions else result.conditions,
            lastUpdated = lastUpdated ?: result.lastUpdated
        )
        // id is set after copy because it is not a constructor parameter, so copy cannot carry it.
        if (id_set) result.id = id
        return result
    }
    
    /**
     * A null Contract is rejected here. Callers that need null output must use the nullSafe
     * wrapper.
     */
    public override fun toJson(writer: JsonWriter, value: Contract?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value.vin)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("contractId")
        nullableStringAdapter.toJson(writer, value.contractId)
        writer.name("code")
        // code is never null in Contract, so this always writes a string, possibly an empty one.
        stringAdapter.toJson(writer, value.code)
        writer.name("subCode")
        nullableStringAdapter.toJson(writer, value.subCode)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value.group)
        writer.name("durationMonths")
        nullableIntAdapter.toJson(writer, value.durationMonths)
        writer.name("startDate")
        nullableDateAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        nullableDateAdapter.toJson(writer, value.endDate)
        writer.name("status")
        nullableContractStateAdapter.toJson(writer, value.status)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("conditions")
        nullableListOfConditionAdapter.toJson(writer, value.conditions)
        writer.name("lastUpdated")
        longAdapter.toJson(writer, value.lastUpdated)
        writer.name("id")
        // id is written even though fromJson must set it separately, so it survives a round trip.
        nullableLongAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
