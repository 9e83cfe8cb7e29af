/*
 * A dealer activity record of three strings that default to empty when absent from JSON. It moves
 * between Android components as a Parcelable, writing and reading the strings in the same fixed
 * order.
 */
package com.pelderio.carrepo.models.dealers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealerActivitiesItem(
    @Json(name = "birId") val birId: String = "",
    @Json(name = "dmdId") val dmdId: String = "",
    @Json(name = "description") val description: String = ""
):Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes birId, dmdId, then description; createFromParcel must read them in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(birId)
        dest.writeString(dmdId)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<DealerActivitiesItem> {
        override fun createFromParcel(source: Parcel): DealerActivitiesItem {
            // The !! operators rely on writeToParcel having written three non-null strings. A null
            // read throws NullPointerException instead of building an item.
            return DealerActivitiesItem(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DealerActivitiesItem?> {
            return arrayOfNulls(size)
        }
    }
}
