/*
 * Holds five postal address strings, each defaulting to empty. The Moshi annotations map them from
 * JSON, and Android carries them between components as a Parcelable.
 */
package com.pelderio.carrepo.models.dealers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "postOfficeBox")
    val postOfficeBox: String = "",
    @Json(name = "streetAddress")
    val streetAddress: String = "",
    @Json(name = "postalCode")
    val postalCode: String = "",
    @Json(name = "locality")
    val locality: String = "",
    @Json(name = "extendedAddress")
    val extendedAddress: String = ""
) : Parcelable {
    /**
     * Reads the five strings in the exact order writeToParcel writes them, and a mismatch would
     * shift values into the wrong fields. The non-null assertions hold for parcels written by this
     * class, since none of its fields can be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postOfficeBox)
        parcel.writeString(streetAddress)
        parcel.writeString(postalCode)
        parcel.writeString(locality)
        parcel.writeString(extendedAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
