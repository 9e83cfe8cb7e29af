/*
 * Parcelable echo of the journey request, carrying start and stop as nested InputLocation
 * parcelables.
 */
package com.pelderio.carrepo.models.smartrouteplanner.benomad

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The journey request as echoed by the route planner: its start and its stop.
 */
@JsonClass(generateAdapter = true)
data class InputInfo(
    @Json(name = "start") val start: InputLocation? = null,
    @Json(name = "stop") val stop: InputLocation? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each part is written with its class name, so either one may be null.
        dest.writeParcelable(start, flags)
        dest.writeParcelable(stop, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InputInfo> {
        /**
         * start is read first, matching the write order; a null slot reads back as null.
         */
        override fun createFromParcel(source: Parcel): InputInfo = InputInfo(
            source.readParcelable(InputLocation::class.java.classLoader),
            source.readParcelable(InputLocation::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<InputInfo?> = arrayOfNulls(size)
    }
}
