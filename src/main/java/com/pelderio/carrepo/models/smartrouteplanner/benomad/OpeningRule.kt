/*
 * Holds one opening-time entry as three strings. It is decoded by a Moshi-generated adapter, with
 * absent keys left as empty strings, and can be passed as an Android Parcelable.
 */
package com.pelderio.carrepo.models.smartrouteplanner.benomad

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningRule(
    @Json(name = "dayOfweek") val dayOfweek: String = "",
    @Json(name = "start") val start: String = "",
    @Json(name = "end") val end: String = "",
) : Parcelable {
    /**
     * Reads the strings in the exact order writeToParcel writes them. A null string in the parcel
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // This order must stay identical to the Parcel constructor's reads.
        dest.writeString(dayOfweek)
        dest.writeString(start)
        dest.writeString(end)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningRule> =
            object : Parcelable.Creator<OpeningRule> {
                override fun createFromParcel(parcel: Parcel): OpeningRule = OpeningRule(parcel)

                override fun newArray(size: Int): Array<OpeningRule?> = arrayOfNulls(size)
            }
    }
}
