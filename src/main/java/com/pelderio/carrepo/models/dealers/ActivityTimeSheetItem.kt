/*
 * Holds one timesheet entry with an optional day-and-slot value and four text fields, which the
 * Moshi annotations map from JSON and Android passes between components as a Parcelable. The
 * parcel constructor and writeToParcel must keep the same order: a presence flag, then the nested
 * slot, then phone, activityBirId, name and id.
 */
package com.pelderio.carrepo.models.dealers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityTimeSheetItem(
    @Json(name = "dayOfWeekTimeSlot")
    val dayOfWeekTimeSlot: DayOfWeekTimeSlot?,
    @Json(name = "phone")
    val phone: String = "",
    @Json(name = "activityBirId")
    val activityBirId: String = "",
    @Json(name = "name")
    val name: String = "",
    @Json(name = "id")
    val id: String = ""
) : Parcelable {
    /**
     * A 0 flag is read as a missing slot, and any other value means the slot's own data follows.
     * Each readString is asserted non-null. This holds for parcels made by writeToParcel, because
     * all four strings are non-null types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else DayOfWeekTimeSlot.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dayOfWeekTimeSlot != null) {
            parcel.writeInt(1)
            dayOfWeekTimeSlot.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(phone)
        parcel.writeString(activityBirId)
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityTimeSheetItem> {
        override fun createFromParcel(parcel: Parcel): ActivityTimeSheetItem {
            return ActivityTimeSheetItem(parcel)
        }

        override fun newArray(size: Int): Array<ActivityTimeSheetItem?> {
            return arrayOfNulls(size)
        }
    }
}
