/*
 * Filter choices for charging spots: power levels, plug types and an on/off switch. A
 * Moshi-generated adapter reads them from JSON, and Parcelable passes them between Android
 * components.
 */
package com.accenture.myrenault.features.navigation.charginspot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import com.accenture.myrenault.features.navigation.tripInformation.PowerCharge
import com.accenture.myrenault.features.smartrouteplanner.onboarding.Plug

@JsonClass(generateAdapter = true)
data class ChargingSpotFilter(
        @Json(name = "powerCharge") val powerCharge: List<PowerCharge>,
        @Json(name = "plugs") val plugs: List<Plug>,
        @Json(name = "switchActivate") val switchActivate: Boolean
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them: the plain list, the typed plug
     * list, then the int flag. A null plug list becomes empty.
     */
    constructor(source: Parcel) : this(
        ArrayList<PowerCharge>().apply { source.readList(this, PowerCharge::class.java.classLoader) },
        source.createTypedArrayList(Plug.CREATOR) ?: emptyList(),
        1 == source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeList(powerCharge)
        writeTypedList(plugs)
        // The switch is stored as 1 or 0, and the reader treats only 1 as true.
        writeInt((if (switchActivate) 1 else 0))
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChargingSpotFilter> = object : Parcelable.Creator<ChargingSpotFilter> {

            override fun createFromParcel(source: Parcel): ChargingSpotFilter = ChargingSpotFilter(source)

            override fun newArray(size: Int): Array<ChargingSpotFilter?> = arrayOfNulls(size)
        }
    }
}
