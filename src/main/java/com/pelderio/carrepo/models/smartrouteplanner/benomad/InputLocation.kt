/*
 * Parcelable journey endpoint made of a nullable address string and two nullable coordinates.
 */
package com.pelderio.carrepo.models.smartrouteplanner.benomad

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Start or end of the requested journey, as the route planner understood it.
 */
@JsonClass(generateAdapter = true)
data class InputLocation(
    @Json(name = "address") val address: String? = null,
    @Json(name = "lat") val lat: Double? = null,
    @Json(name = "lon") val lon: Double? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it; the Doubles go through writeValue,
        // whose type tag keeps a null coordinate null.
        dest.writeString(address)
        dest.writeValue(lat)
        dest.writeValue(lon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InputLocation> {
        /**
         * Fields come back as address, lat, lon, in write order; swapping two reads would silently
         * exchange lat and lon.
         */
        override fun createFromParcel(source: Parcel): InputLocation = InputLocation(
            source.readString(),
            source.readValue(Double::class.java.classLoader) as Double?,
            source.readValue(Double::class.java.classLoader) as Double?
        )

        override fun newArray(size: Int): Array<InputLocation?> = arrayOfNulls(size)
    }
}
