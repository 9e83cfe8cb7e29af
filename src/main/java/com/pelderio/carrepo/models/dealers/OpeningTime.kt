package com.pelderio.carrepo.models.dealers

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonField
import unnamed.JsonModel

/**
 * Requests a generated JSON adapter for this type.
 */
@JsonModel(
    generateAdapter = true
)
data class OpeningTime (
        @JsonField(name = "hour")
        val hour: Int = 0,
        @JsonField(name = "minutes")
        val minutes: Int = 0
) : Parcelable
{

    // hour is written before minutes; createFromParcel must read them in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hour)
        parcel.writeInt(minutes)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds the object from two ints, taken positionally as hour then minutes.
    companion object CREATOR : Parcelable.Creator<OpeningTime> {
        override fun createFromParcel(parcel: Parcel): OpeningTime {
            return OpeningTime(
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<OpeningTime?> {
            return arrayOfNulls(size)
        }
    }
}
