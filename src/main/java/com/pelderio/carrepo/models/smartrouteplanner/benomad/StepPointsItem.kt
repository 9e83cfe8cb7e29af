/*
 * Moshi maps a charging stop from JSON, giving "", 0 or false for a missing scalar and null for a
 * missing list, and Parcelable carries it between components as twenty values. writeToParcel and
 * createFromParcel are two mirror lists: each read takes the next value in the order written. A
 * field added, removed or moved in one list must change at the same position in the other, or
 * every later value is read with the wrong type.
 */
package com.pelderio.carrepo.models.smartrouteplanner.benomad

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A charging stop of the planned route: the charging pool, where it is, when it opens, how long
 * the car charges there and the battery level on arrival and departure. distance is in metres from
 * the previous point.
 */
@JsonClass(generateAdapter = true)
data class StepPointsItem(
    @Json(name = "id") val id: String = "",
    @Json(name = "distance") val distance: Int = 0,
    @Json(name = "streetNumber") val streetNumber: String = "",
    @Json(name = "street") val street: String = "",
    @Json(name = "city") val city: String = "",
    @Json(name = "postalCode") val postalCode: String = "",
    @Json(name = "country") val country: String = "",
    @Json(name = "openingHours") val openingHours: List<OpeningRule>? = null,
    @Json(name = "openX") val openX: Boolean = false,
    @Json(name = "chargingTime") val chargingTime: Int = 0,
    @Json(name = "departureBatteryLevel") val departureBatteryLevel: Double = 0.0,
    @Json(name = "latitude") val latitude: Double = 0.0,
    @Json(name = "longitude") val longitude: Double = 0.0,
    @Json(name = "chargingStations") val chargingStations: List<String>? = null,
    @Json(name = "accessibility") val accessibility: String = "",
    @Json(name = "phoneNumber") val phoneNumber: String = "",
    @Json(name = "arrivalBatteryLevel") val arrivalBatteryLevel: Double = 0.0,
    @Json(name = "nameOfPool") val nameOfPool: String = "",
    @Json(name = "availabilityStatus") val availabilityStatus: String = "",
    @Json(name = "brand") val brand: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(distance)
        dest.writeString(streetNumber)
        dest.writeString(street)
        dest.writeString(city)
        dest.writeString(postalCode)
        dest.writeString(country)
        // openingHours is written item by item through OpeningRule's own writeToParcel; a null
        // list is written as -1 and comes back as null.
        dest.writeTypedList(openingHours)
        // openX travels as the int 1 or 0 and is read back as true for any non-zero int.
        dest.writeInt(if (openX) 1 else 0)
        dest.writeInt(chargingTime)
        dest.writeDouble(departureBatteryLevel)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        // writeStringList of a null list writes -1, which createStringArrayList reads back as
        // null.
        dest.writeStringList(chargingStations)
        dest.writeString(accessibility)
        dest.writeString(phoneNumber)
        dest.writeDouble(arrivalBatteryLevel)
        dest.writeString(nameOfPool)
        dest.writeString(availabilityStatus)
        dest.writeString(brand)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StepPointsItem> {
        /**
         * Every string field is non-null, so writeString never writes null here; the ?: "" only
         * turns the nullable readString result into a String and would map a null to an empty
         * string.
         */
        override fun createFromParcel(source: Parcel): StepPointsItem = StepPointsItem(
            source.readString() ?: "",
            source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.createTypedArrayList(OpeningRule.CREATOR),
            source.readInt() != 0,
            source.readInt(),
            source.readDouble(),
            source.readDouble(),
            source.readDouble(),
            source.createStringArrayList(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readDouble(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: ""
        )

        override fun newArray(size: Int): Array<StepPointsItem?> = arrayOfNulls(size)
    }
}
