/*
 * Parcelable dealer event whose three strings default to "" when the JSON omits them, so none of
 * them is null.
 */
package com.pelderio.carrepo.models.dealers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An event announced by a dealer, with the period it runs.
 */
@JsonClass(generateAdapter = true)
data class EventsItem(
    @Json(name = "title")
    val title: String = "",
    @Json(name = "startDate")
    val startDate: String = "",
    @Json(name = "endDate")
    val endDate: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as title, startDate, endDate; createFromParcel reads them back in this order.
        parcel.writeString(title)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventsItem> {
        override fun createFromParcel(parcel: Parcel): EventsItem {
            // The !! holds because the fields are non-null, so writeToParcel never writes a null
            // string.
            return EventsItem(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EventsItem?> {
            return arrayOfNulls(size)
        }
    }
}
