/*
 * Parcelable rectangle of four nullable coordinates, parcelled as tagged values so an absent bound
 * stays null.
 */
package com.pelderio.carrepo.models.smartrouteplanner.benomad

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The rectangle that holds a computed area.
 */
@JsonClass(generateAdapter = true)
data class BoundingBox(
    @Json(name = "minLon") val minLon: Double? = null,
    @Json(name = "minLat") val minLat: Double? = null,
    @Json(name = "maxLon") val maxLon: Double? = null,
    @Json(name = "maxLat") val maxLat: Double? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue prefixes each value with a type tag, and null has its own tag; writeDouble
        // could not carry a null.
        dest.writeValue(minLon)
        dest.writeValue(minLat)
        dest.writeValue(maxLon)
        dest.writeValue(maxLat)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BoundingBox> {
        /**
         * readValue returns a Double or null according to the tag; the four reads follow the write
         * order minLon, minLat, maxLon, maxLat.
         */
        override fun createFromParcel(source: Parcel): BoundingBox = BoundingBox(
            source.readValue(Double::class.java.classLoader) as Double?,
            source.readValue(Double::class.java.classLoader) as Double?,
            source.readValue(Double::class.java.classLoader) as Double?,
            source.readValue(Double::class.java.classLoader) as Double?
        )

        override fun newArray(size: Int): Array<BoundingBox?> = arrayOfNulls(size)
    }
}
