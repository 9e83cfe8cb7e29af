/*
 * Parcelable morning period whose two times may be null, so each one is parcelled behind a
 * presence flag.
 */
package com.pelderio.carrepo.models.dealers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Morning opening period of a dealer (see [Afternoon]).
 */
@JsonClass(generateAdapter = true)
data class Morning(
    @Json(name = "closingTime")
    val closingTime: ClosingTime?,
    @Json(name = "openingTime")
    val openingTime: OpeningTime?
) : Parcelable {
    /**
     * Each flag is read before its object: 0 gives null, otherwise the nested CREATOR reads the
     * fields that follow. The closing time comes first, as it was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else ClosingTime.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else OpeningTime.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 followed by the time, or 0 alone; for example, a null closing time and a set
        // opening time give 0, then 1, then the opening fields.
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

    companion object CREATOR : Parcelable.Creator<Morning> {
        override fun createFromParcel(parcel: Parcel): Morning {
            return Morning(parcel)
        }

        override fun newArray(size: Int): Array<Morning?> {
            return arrayOfNulls(size)
        }
    }
}
