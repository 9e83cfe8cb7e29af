/*
 * Converts between JSON objects and Car values using Moshi, reading each known member through a
 * delegate adapter obtained from the Moshi instance at construction. Reading matches each member
 * name against a fixed option table by index, stores the decoded value in a local along with a
 * flag recording that the member appeared, skips unknown members, and then copies a default Car,
 * replacing only the members that were present. Writing emits all twenty members in the option
 * table's order through the same delegates. Two members, vin and updateDate, reject an explicit
 * JSON null, while the others accept it.
 */
package com.pelderio.carrepo.models.cars

import com.pelderio.carrepo.models.connectivity.Connectivity
import com.pelderio.carrepo.models.connectivity.ServiceStatusEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

/**
 * Keeps no mutable state between calls, and every delegate adapter is resolved once when the
 * instance is built, so one instance can serve many reads and writes.
 */
class CarJsonAdapter(moshi: Moshi) : JsonAdapter<Car>() {

    /**
     * selectName returns the position of a matched name in this list, so index 0 is vin and 19 is
     * vehicleDetails. The branches in fromJson depend on this exact order, so adding or moving a
     * name means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "vin",
        "brand",
        "garageBrand",
        "linkType",
        "country",
        "annualMileage",
        "mileage",
        "mileageDate",
        "startDate",
        "ownershipSartDate",
        "ownershipEndDate",
        "updateDate",
        "connected",
        "serviceStatus",
        "serviceEndDate",
        "connectivity",
        "connectedDriver",
        "preferredDealer",
        "cancellationReason",
        "vehicleDetails"
    )

    /**
     * Used only for vin. On the read side its result is null-checked in fromJson, so an explicit
     * null for vin raises an error instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "vin")

    /**
     * Shared by all ten plain string members, from brand through ownershipEndDate, and also used
     * to write them back.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "brand")

    /**
     * Used for updateDate, whose null result is rejected in fromJson. serviceEndDate goes through
     * the separate nullable date adapter below.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter<Date>(Date::class.java, emptySet(), "updateDate")

    /**
     * javaObjectType asks for the boxed Boolean class rather than the primitive one, which matches
     * the nullable Kotlin type so a JSON null can come back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "connected")

    private val nullableServiceStatusEnumAdapter: JsonAdapter<ServiceStatusEnum?> =
        moshi.adapter<ServiceStatusEnum?>(ServiceStatusEnum::class.java, emptySet(), "serviceStatus")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter<Date?>(Date::class.java, emptySet(), "serviceEndDate")

    private val nullableConnectivityAdapter: JsonAdapter<Connectivity?> =
        moshi.adapter<Connectivity?>(Connectivity::class.java, emptySet(), "connectivity")

    private val nullableConnectedDriverAdapter: JsonAdapter<ConnectedDriver?> =
        moshi.adapter<ConnectedDriver?>(ConnectedDriver::class.java, emptySet(), "connectedDriver")

    private val nullablePreferredDealerAdapter: JsonAdapter<PreferredDealer?> =
        moshi.adapter<PreferredDealer?>(PreferredDealer::class.java, emptySet(), "preferredDealer")

    /**
     * Decodes and encodes the cancellationReason member, which is held as a CarSegment object.
     */
    private val nullableCarSegmentAdapter: JsonAdapter<CarSegment?> =
        moshi.adapter<CarSegment?>(CarSegment::class.java, emptySet(), "cancellationReason")

    private val nullableVehicleDetailsAdapter: JsonAdapter<VehicleDetails?> =
        moshi.adapter<VehicleDetails?>(VehicleDetails::class.java, emptySet(), "vehicleDetails")

    override fun toString(): String = "GeneratedJsonAdapter(Car)"

    /**
     * The reader must be positioned at the start of a JSON object, because beginObject throws on
     * any other token.
     */
    override fun fromJson(reader: JsonReader): Car {
        reader.beginObject()
        // vin and updateDate need no presence flag, because their branches never store null, so a
        // non-null local already means the member was present.
        var vin: String? = null
        var brand: String? = null
        // Each Set flag separates a member that was present with an explicit null from one that
        // was absent. Without the flag, {"brand": null} would look the same as {} and could not
        // override a non-null default.
        var brandSet = false
        var garageBrand: String? = null
        var garageBrandSet = false
        var linkType: String? = null
        var linkTypeSet = false
        var country: String? = null
        var countrySet = false
        var annualMileage: String? = null
        var annualMileageSet = false
        var mileage: String? = null
        var mileageSet = false
        var mileageDate: String? = null
        var mileageDateSet = false
        var startDate: String? = null
        var startDateSet = false
        var ownershipSartDate: String? = null
        var ownershipSartDateSet = false
        var ownershipEndDate: String? = null
        var ownershipEndDateSet = false
        var updateDate: Date? = null
        var connected: Boolean? = null
        var connectedSet = false
        var serviceStatus: ServiceStatusEnum? = null
        var serviceStatusSet = false
        var serviceEndDate: Date? = null
        var serviceEndDateSet = false
        var connectivity: Connectivity? = null
        var connectivitySet = false
        var connectedDriver: ConnectedDriver? = null
        var connectedDriverSet = false
        var preferredDealer: PreferredDealer? = null
        var preferredDealerSet = false
        var cancellationReason: CarSegment? = null
        var cancellationReasonSet = false
        var vehicleDetails: VehicleDetails? = null
        var vehicleDetailsSet = false
        // A member that occurs twice is read twice, and the later value overwrites the earlier one
        // in its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null here throws JsonDataException naming the JSON path, such as
                // $.vin, instead of falling back to the default.
                0 -> vin = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'vin' was null at ${reader.path}")
                1 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    brandSet = true
                }
                2 -> {
                    garageBrand = nullableStringAdapter.fromJson(reader)
                    garageBrandSet = true
                }
                3 -> {
                    linkType = nullableStringAdapter.fromJson(reader)
                    linkTypeSet = true
                }
                4 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    countrySet = true
                }
                5 -> {
                    annualMileage = nullableStringAdapter.fromJson(reader)
                    annualMileageSet = true
                }
                6 -> {
                    mileage = nullableStringAdapter.fromJson(reader)
                    mileageSet = true
                }
                7 -> {
                    mileageDate = nullableStringAdapter.fromJson(reader)
                    mileageDateSet = true
                }
                8 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    startDateSet = true
                }
                9 -> {
                    ownershipSartDate = nullableStringAdapter.fromJson(reader)
                    ownershipSartDateSet = true
                }
                10 -> {
                    ownershipEndDate = nullableStringAdapter.fromJson(reader)
                    ownershipEndDateSet = true
                }
                // Follows the same rule as vin: a null value is an error, while an absent member
                // keeps the default from Car().
                11 -> updateDate = dateAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'updateDate' was null at ${reader.path}")
                12 -> {
                    connected = nullableBooleanAdapter.fromJson(reader)
                    connectedSet = true
                }
                13 -> {
                    serviceStatus = nullableServiceStatusEnumAdapter.fromJson(reader)
                    serviceStatusSet = true
                }
                14 -> {
                    serviceEndDate = nullableDateAdapter.fromJson(reader)
                    serviceEndDateSet = true
                }
                15 -> {
                    connectivity = nullableConnectivityAdapter.fromJson(reader)
                    connectivitySet = true
                }
                16 -> {
                    connectedDriver = nullableConnectedDriverAdapter.fromJson(reader)
                    connectedDriverSet = true
                }
                17 -> {
                    preferredDealer = nullablePreferredDealerAdapter.fromJson(reader)
                    preferredDealerSet = true
                }
                18 -> {
                    cancellationReason = nullableCarSegmentAdapter.fromJson(reader)
                    cancellationReasonSet = true
                }
                19 -> {
                    vehicleDetails = nullableVehicleDetailsAdapter.fromJson(reader)
                    vehicleDetailsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so skipName drops the
                    // name first and this call then discards its value, whether scalar, array or
                    // nested object.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and leaves the reader just after this object for the caller.
        reader.endObject()
        // Fields that were absent keep the defaults of Car
        val result = Car()
        // Worked case: for {"vin":"X","brand":null}, vin becomes X and brand becomes null because
        // brandSet is true. Every other member, including updateDate, keeps whatever a default
        // Car() holds.
        return result.copy(
            vin = vin ?: result.vin,
            brand = if (brandSet) brand else result.brand,
            garageBrand = if (garageBrandSet) garageBrand else result.garageBrand,
            linkType = if (linkTypeSet) linkType else result.linkType,
            country = if (countrySet) country else result.country,
            annualMileage = if (annualMileageSet) annualMileage else result.annualMileage,
            mileage = if (mileageSet) mileage else result.mileage,
            mileageDate = if (mileageDateSet) mileageDate else result.mileageDate,
            startDate = if (startDateSet) startDate else result.startDate,
            ownershipSartDate = if (ownershipSartDateSet) ownershipSartDate else result.ownershipSartDate,
            ownershipEndDate = if (ownershipEndDateSet) ownershipEndDate else result.ownershipEndDate,
            updateDate = updateDate ?: result.updateDate,
            connected = if (connectedSet) connected else result.connected,
            serviceStatus = if (serviceStatusSet) serviceStatus else result.serviceStatus,
            serviceEndDate = if (serviceEndDateSet) serviceEndDate else result.serviceEndDate,
            connectivity = if (connectivitySet) connectivity else result.connectivity,
            connectedDriver = if (connectedDriverSet) connectedDriver else result.connectedDriver,
            preferredDealer = if (preferredDealerSet) preferredDealer else result.preferredDealer,
            cancellationReason = if (cancellationReasonSet) cancellationReason else result.cancellationReason,
            vehicleDetails = if (vehicleDetailsSet) vehicleDetails else result.vehicleDetails
        )
    }

    /**
     * Every name written here is one of the option names, so the output can be read back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value: Car?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Members are written in the same order as the option table. Nullable members are passed
        // to their delegates even when null, so whether such a name shows up in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value.vin)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value.brand)
        writer.name("garageBrand")
        nullableStringAdapter.toJson(writer, value.garageBrand)
        writer.name("linkType")
        nullableStringAdapter.toJson(writer, value.linkType)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("annualMileage")
        nullableStringAdapter.toJson(writer, value.annualMileage)
        writer.name("mileage")
        nullableStringAdapter.toJson(writer, value.mileage)
        writer.name("mileageDate")
        nullableStringAdapter.toJson(writer, value.mileageDate)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("ownershipSartDate")
        nullableStringAdapter.toJson(writer, value.ownershipSartDate)
        writer.name("ownershipEndDate")
        nullableStringAdapter.toJson(writer, value.ownershipEndDate)
        writer.name("updateDate")
        dateAdapter.toJson(writer, value.updateDate)
        writer.name("connected")
        nullableBooleanAdapter.toJson(writer, value.connected)
        writer.name("serviceStatus")
        nullableServiceStatusEnumAdapter.toJson(writer, value.serviceStatus)
        writer.name("serviceEndDate")
        nullableDateAdapter.toJson(writer, value.serviceEndDate)
        writer.name("connectivity")
        nullableConnectivityAdapter.toJson(writer, value.connectivity)
        writer.name("connectedDriver")
        nullableConnectedDriverAdapter.toJson(writer, value.connectedDriver)
        writer.name("preferredDealer")
        nullablePreferredDealerAdapter.toJson(writer, value.preferredDealer)
        writer.name("cancellationReason")
        nullableCarSegmentAdapter.toJson(writer, value.cancellationReason)
        writer.name("vehicleDetails")
        nullableVehicleDetailsAdapter.toJson(writer, value.vehicleDetails)
        writer.endObject()
    }
}
