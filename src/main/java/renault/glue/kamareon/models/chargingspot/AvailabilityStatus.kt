/*
 * Carries a spot's usability text between screens in a Parcel; the companion named CREATOR is what
 * Android looks up to rebuild it.
 */
package renault.glue.kamareon.models.chargingspot

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Whether a charging spot can be used right now ("usable", "not usable", or unknown).
 */
@JsonClass(generateAdapter = true)
data class AvailabilityStatus(
    val usabilityStatus: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(usabilityStatus)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AvailabilityStatus> {
        override fun createFromParcel(parcel: Parcel): AvailabilityStatus = AvailabilityStatus(parcel.readString())

        override fun newArray(size: Int): Array<AvailabilityStatus?> = arrayOfNulls(size)
    }
}
