/*
 * Parcelable dealer position; a missing lat or lon in the JSON becomes 0.0, so an absent position
 * reads as 0,0.
 */
package com.pelderio.carrepo.models.dealers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Position of a dealer.
 */
@JsonClass(generateAdapter = true)
data class Geolocalization(
    @Json(name = "lat")
    val lat: Double = 0.0,
    @Json(name = "lon")
    val lon: Double = 0.0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Geolocalization> {
        override fun createFromParcel(parcel: Parcel): Geolocalization {
            // Kotlin evaluates arguments left to right, so the first readDouble is lat, matching
            // the write order.
            return Geolocalization(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Geolocalization?> {
            return arrayOfNulls(size)
        }
    }
}
