/*
 * Holds two boolean flags and a string, mapped to JSON by @Json names. It implements Parcelable by
 * hand so an Offers can be written to and rebuilt from an Android Parcel.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class Offers (
        @Json(name = "onlinePayment")
        val onlinePayment: Boolean = false,
        @Json(name = "sbol")
        val sbol: String = "",
        @Json(name = "onlineQuote")
        val onlineQuote: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and createFromParcel reads the same three values in this
        // same order.
        parcel.writeInt(if (onlinePayment) 1 else 0)
        parcel.writeString(sbol)
        parcel.writeInt(if (onlineQuote) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offers> {
        override fun createFromParcel(parcel: Parcel): Offers {
            return Offers(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Offers?> {
            return arrayOfNulls(size)
        }
    }
}
