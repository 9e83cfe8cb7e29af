/*
 * One plug as built by Moshi's generated adapter; every constructor parameter has a default, so a
 * JSON object missing a key still yields a Plug. The same object crosses activities as a
 * Parcelable. writeToParcel and createFromParcel must use the same field order (id, label,
 * priority, idBenomad), because a parcel is read back by position.
 */
package com.accenture.myrenault.features.smartrouteplanner.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A connector type the car can charge with (read from the bundled data/plugs.json): its id (which
 * also picks its icon), its label, its rank in the default selection (lowest first) and the route
 * planner's ids for it.
 */
@JsonClass(generateAdapter = true)
data class Plug(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "label") val label: String = "",
    @Json(name = "priority") val priority: Int = 0,
    @Json(name = "idBenomad") val idBenomad: List<String> = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(label)
        dest.writeInt(priority)
        dest.writeStringList(idBenomad)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Plug> {
        /**
         * A null label or list read back becomes an empty one, so the non-null types hold after
         * unparcelling.
         */
        override fun createFromParcel(source: Parcel): Plug = Plug(
            source.readInt(),
            source.readString() ?: "",
            source.readInt(),
            source.createStringArrayList() ?: emptyList()
        )

        override fun newArray(size: Int): Array<Plug?> = arrayOfNulls(size)
    }
}
