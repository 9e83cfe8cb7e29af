/*
 * One latitude/longitude pair, read from JSON by Moshi and parcelled as two doubles; a missing key
 * gives 0.0.
 */
package com.pelderio.carrepo.models.smartrouteplanner.benomad

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One point of the route polyline.
 */
@JsonClass(generateAdapter = true)
data class RoutePoint(
    @Json(name = "lat") val lat: Double = 0.0,
    @Json(name = "lon") val lon: Double = 0.0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoutePoint> {
        /**
         * Kotlin evaluates arguments left to right, so the first readDouble fills lat and the
         * second fills lon, which matches the write order.
         */
        override fun createFromParcel(source: Parcel): RoutePoint = RoutePoint(source.readDouble(), source.readDouble())

        override fun newArray(size: Int): Array<RoutePoint?> = arrayOfNulls(size)
    }
}
