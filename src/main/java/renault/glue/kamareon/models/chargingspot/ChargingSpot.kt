/*
 * Carries a charging station, with its nested availability status, between screens. writeToParcel
 * and CREATOR handle the same four fields in the same order.
 */
package renault.glue.kamareon.models.chargingspot

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * A charging station returned by the points-of-interest service.
 */
@JsonClass(generateAdapter = true)
data class ChargingSpot(
    val name: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val availabilityStatus: AvailabilityStatus? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // writeValue keeps a missing coordinate null instead of turning it into 0.0.
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        // The nested status is written with its class name and read back with its own class
        // loader.
        parcel.writeParcelable(availabilityStatus, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChargingSpot> {
        override fun createFromParcel(parcel: Parcel): ChargingSpot = ChargingSpot(
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readParcelable(AvailabilityStatus::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<ChargingSpot?> = arrayOfNulls(size)
    }
}
