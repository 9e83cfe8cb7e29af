/*
 * Moshi reads the journey totals from JSON, and Parcelable lets them travel in a Bundle or Intent.
 * Every field is nullable, so a missing JSON key stays null. writeToParcel and createFromParcel
 * use the same order: distance, duration, chargingTime, batteryLevel.
 */
package com.pelderio.carrepo.models.smartrouteplanner.benomad

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Totals of the planned journey: distance in metres, driving and charging time in seconds, and the
 * battery level on arrival.
 */
@JsonClass(generateAdapter = true)
data class Journey(
    @Json(name = "distance") val distance: Int? = null,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "chargingTime") val chargingTime: Int? = null,
    @Json(name = "batteryLevel") val batteryLevel: Double? = null
) : Parcelable {

    /**
     * writeValue stores a type tag before each value, so a null is written and read back as null
     * rather than as 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(distance)
        dest.writeValue(duration)
        dest.writeValue(chargingTime)
        dest.writeValue(batteryLevel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Journey> {
        override fun createFromParcel(source: Parcel): Journey = Journey(
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Double::class.java.classLoader) as Double?
        )

        override fun newArray(size: Int): Array<Journey?> = arrayOfNulls(size)
    }
}
