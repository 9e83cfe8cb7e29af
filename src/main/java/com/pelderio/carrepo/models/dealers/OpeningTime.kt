/*
 * Holds an hour and a minutes value, both defaulting to 0. It requests a Moshi-generated adapter
 * through @JsonClass and implements Parcelable by hand.
 */
package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(
    generateAdapter = true
)
data class OpeningTime (
        @Json(name = "hour")
        val hour: Int = 0,
        @Json(name = "minutes")
        val minutes: Int = 0
) : Parcelable
{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written positionally, hour first. createFromParcel reads them in that order,
        // so reordering either side swaps them. No range is checked, so values like 25 or -1 pass
        // unchanged.
        parcel.writeInt(hour)
        parcel.writeInt(minutes)
    }

    override fun describeContents(): Int {
        return 0
    }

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
