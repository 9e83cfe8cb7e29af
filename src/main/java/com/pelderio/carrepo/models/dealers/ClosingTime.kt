package com.pelderio.carrepo.models.dealers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

/**
 * ```kotlin
 * data class ClosingTime(
 *     @JsonField(name = "hour")
 *     val hour: Int = 0,
 *     @JsonField(name = "minutes")
 *     val minutes: Int = 0
 * ): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hour)
        parcel.writeInt(minutes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClosingTime> {
        override fun createFromParcel(parcel: Parcel): ClosingTime = ClosingTime(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ClosingTime?> = arrayOfNulls(size)
    }
}
 * ```
 *
 * Model to represent closing time in [Afternoon]
 *
 * Constructs a new [ClosingTime] instance with passed values.
 * @property hour Int
 * @property minutes Int
 */
@JsonClass(generateAdapter = true)
data class ClosingTime(
    @Json(name = "hour")
    val hour: Int = 0,
    @Json(name = "minutes")
    val minutes: Int = 0
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hour)
        parcel.writeInt(minutes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClosingTime> {
        override fun createFromParcel(parcel: Parcel): ClosingTime = ClosingTime(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ClosingTime?> = arrayOfNulls(size)
    }
}
