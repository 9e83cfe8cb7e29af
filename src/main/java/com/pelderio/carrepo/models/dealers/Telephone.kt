/*
 * Pairs a phone type label with its value. It is read from JSON with string defaults and passed
 * through a Parcel as two strings written and read in the same order.
 */
package com.pelderio.carrepo.models.dealers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Telephone(
    @Json(name = "type")
    val type: String = "",
    @Json(name = "value")
    val value: String = ""
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<Telephone> {
        override fun createFromParcel(parcel: Parcel): Telephone {
            // The reading order must match writeToParcel, type first and then value; the !! relies
            // on both strings having been written from the non-null fields.
            return Telephone(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Telephone?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Telephone> = Creator()
    }
}
