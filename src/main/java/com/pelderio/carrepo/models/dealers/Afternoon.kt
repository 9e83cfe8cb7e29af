/*
 * Pairs an optional closing time and opening time. The Moshi annotations map them from JSON, and
 * Android sends them between components as a Parcelable. Each nested value is written behind a
 * presence flag.
 */
package com.pelderio.carrepo.models.dealers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Afternoon(
    @Json(name = "closingTime")
    val closingTime: ClosingTime?,
    @Json(name = "openingTime")
    val openingTime: OpeningTime?
) : Parcelable {
    /**
     * Reads the closing time and then the opening time, the order writeToParcel uses. For each
     * one, a 0 flag means null and any other value means that object's data follows, so each flag
     * and its payload must stay together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else ClosingTime.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else OpeningTime.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (closingTime != null) {
            parcel.writeInt(1)
            closingTime.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (openingTime != null) {
            parcel.writeInt(1)
            openingTime.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Afternoon> {
        override fun createFromParcel(parcel: Parcel): Afternoon {
            return Afternoon(parcel)
        }

        override fun newArray(size: Int): Array<Afternoon?> {
            return arrayOfNulls(size)
        }
    }
}
