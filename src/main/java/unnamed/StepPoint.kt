/*
 * Carries one itinerary step between screens as a Parcelable: every field has a default so a
 * partly known step can be built, and writeToParcel and createFromParcel move the fields in one
 * shared order. Strings read back as null become empty, while the two lists keep null.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.pelderio.carrepo.models.smartrouteplanner.benomad.OpeningRule

/**
 * One row of the itinerary list: the start, a charging stop or the end of the journey (address is
 * set for the start and the end only).
 */
data class StepPoint(
    val id: String = "",
    val distance: Int = 0,
    val streetNumber: String = "",
    val street: String = "",
    val city: String = "",
    val postalCode: String = "",
    val country: String = "",
    val address: String = "",
    val openingHours: List<OpeningRule>? = null,
    val openX: Boolean = false,
    val chargingTime: Int = 0,
    val departureBatteryLevel: Double = 0.0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val chargingStations: List<String>? = null,
    val accessibility: String = "",
    val phoneNumber: String = "",
    val arrivalBatteryLevel: Double = 0.0,
    val nameOfPool: String = "",
    val availabilityStatus: String = "",
    val brand: String = ""
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel field for field; a field moved or
     * added on one side only shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(distance)
        dest.writeString(streetNumber)
        dest.writeString(street)
        dest.writeString(city)
        dest.writeString(postalCode)
        dest.writeString(country)
        dest.writeString(address)
        // writeTypedList stores -1 for a null list, which createTypedArrayList reads back as null,
        // so a missing openingHours list survives the round trip.
        dest.writeTypedList(openingHours)
        // Written as 1 for true and 0 for false; the reader treats any non-zero value as true.
        dest.writeInt(if (openX) 1 else 0)
        dest.writeInt(chargingTime)
        dest.writeDouble(departureBatteryLevel)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        // As with openingHours, a null chargingStations list is written so that
        // createStringArrayList returns null.
        dest.writeStringList(chargingStations)
        dest.writeString(accessibility)
        dest.writeString(phoneNumber)
        dest.writeDouble(arrivalBatteryLevel)
        dest.writeString(nameOfPool)
        dest.writeString(availabilityStatus)
        dest.writeString(brand)
    }

    /**
     * 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so that it is exposed as the static CREATOR field that Parcel looks up on
     * StepPoint.
     */
    companion object CREATOR : Parcelable.Creator<StepPoint> {
        /**
         * Reads in write order; readString can return null, and ?: "" restores the empty default
         * for each string field.
         */
        override fun createFromParcel(source: Parcel): StepPoint = StepPoint(
            source.readString() ?: "",
            source.readInt(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.createTypedArrayList(OpeningRule.CREATOR),
            source.readInt() != 0,
            source.readInt(),
            source.readDouble(),
            source.readDouble(),
            source.readDouble(),
            source.createStringArrayList(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readDouble(),
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: ""
        )

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<StepPoint?> = arrayOfNulls(size)
    }
}
