/*
 * Holds one power value. A Moshi-generated adapter reads it from JSON under the name power. It
 * moves between screens as a Parcelable that writes and reads that single int in the same order.
 */
package com.accenture.myrenault.features.navigation.tripInformation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A charging power (in kW) that the charging-spot filter can select.
 */
@JsonClass(generateAdapter = true)
data class PowerCharge(
    @Json(name = "power") val power: Int = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(power)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PowerCharge> {
        override fun createFromParcel(source: Parcel): PowerCharge = PowerCharge(source.readInt())

        override fun newArray(size: Int): Array<PowerCharge?> = arrayOfNulls(size)
    }
}
