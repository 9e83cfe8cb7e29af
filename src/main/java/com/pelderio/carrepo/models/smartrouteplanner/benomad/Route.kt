/*
 * Moshi fills both lists from JSON. As a Parcelable the route is sent one list at a time, each
 * item through its own CREATOR, with stepPoints first and polyline second in both directions.
 */
package com.pelderio.carrepo.models.smartrouteplanner.benomad

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The planned route: its charging stops in driving order and its polyline.
 */
@JsonClass(generateAdapter = true)
data class Route(
    @Json(name = "stepPoints") val stepPoints: List<StepPointsItem>? = null,
    @Json(name = "polyline") val polyline: List<RoutePoint>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null, not into an empty list.
        dest.writeTypedList(stepPoints)
        dest.writeTypedList(polyline)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Route> {
        override fun createFromParcel(source: Parcel): Route = Route(
            source.createTypedArrayList(StepPointsItem.CREATOR),
            source.createTypedArrayList(RoutePoint.CREATOR)
        )

        override fun newArray(size: Int): Array<Route?> = arrayOfNulls(size)
    }
}
