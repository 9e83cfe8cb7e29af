/*
 * Describes a time slot record with nested Afternoon and Morning parts plus string metadata,
 * decoded from JSON and passed through a Parcel. writeToParcel writes afternoon, then the five
 * strings, then morning, handing the nested parts to their own writeToParcel. createFromParcel
 * reads them back in that same order through the nested types' CREATORs. Unlike the strings,
 * afternoon and morning have no defaults.
 */
package com.pelderio.carrepo.models.dealers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlot(
    @Json(name = "afternoon")
    val afternoon: Afternoon,
    @Json(name = "country")
    val country: String = "",
    @Json(name = "created")
    val created: String = "",
    @Json(name = "modified")
    val modified: String = "",
    @Json(name = "id")
    val id: String = "",
    @Json(name = "brand")
    val brand: String = "",
    @Json(name = "morning")
    val morning: Morning
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        afternoon.writeToParcel(parcel, 0)
        parcel.writeString(country)
        parcel.writeString(created)
        parcel.writeString(modified)
        parcel.writeString(id)
        parcel.writeString(brand)
        morning.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<TimeSlot> {
        override fun createFromParcel(parcel: Parcel): TimeSlot {
            // The argument order mirrors writeToParcel, so moving a field on either side shifts
            // every later read; the !! reads rely on the strings having been written from non-null
            // fields.
            return TimeSlot(Afternoon.CREATOR.createFromParcel(parcel) as Afternoon, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                Morning.CREATOR.createFromParcel(parcel) as Morning)
        }

        override fun newArray(size: Int): Array<TimeSlot?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlot> = Creator()
    }
}
