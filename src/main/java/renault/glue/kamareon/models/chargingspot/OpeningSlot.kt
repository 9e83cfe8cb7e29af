/*
 * Carries one opening period between screens in a Parcel as two strings.
 */
package renault.glue.kamareon.models.chargingspot

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * An opening period of a charging spot, as displayable start and end times.
 */
@JsonClass(generateAdapter = true)
data class OpeningSlot(
    val startTime: String? = null,
    val endTime: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OpeningSlot> {
        /**
         * Reads start, then end, in the order writeToParcel wrote them; since both are plain
         * strings, swapping either side would swap the times.
         */
        override fun createFromParcel(parcel: Parcel): OpeningSlot = OpeningSlot(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<OpeningSlot?> = arrayOfNulls(size)
    }
}
