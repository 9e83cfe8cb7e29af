/*
 * Holds one charge slot that is sent to the server and carried between screens in a Parcel.
 * writeToParcel and CREATOR must handle the same three fields in the same order.
 */
package renault.glue.kamareon.models.battery

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * One scheduled charge of a day in the charge calendar: start time as "HHMM", duration in minutes.
 * isChecked and isNew are screen state only (day selected in the editor, day added empty by
 * ChargeCalendar.fillEmptyChargeDays); they are neither sent nor parcelled.
 */
@JsonClass(generateAdapter = true)
data class ChargeDay(
    var startTime: String? = null,
    var duration: Int? = null,
    var activationState: Boolean? = null
) : Parcelable {

    /**
     * Not a constructor property, so the data-class equals, hashCode and copy ignore it.
     */
    @Transient
    var isChecked: Boolean = false

    @Transient
    var isNew: Boolean = false

    /**
     * writeValue keeps a null duration or state apart from 0 or false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeValue(duration)
        parcel.writeValue(activationState)
    }

    override fun describeContents(): Int = 0

    companion object factory {
        /**
         * An empty day, marked new so that ChargeCalendar.deleteUncheckedCalendar can drop it again
         * when it is never checked.
         */
        fun makeInstance(): ChargeDay = ChargeDay().also { it.isNew = true }

        @JvmField
        val CREATOR: Parcelable.Creator<ChargeDay> = object : Parcelable.Creator<ChargeDay> {
            // A rebuilt day starts with isChecked and isNew false, whatever they were before
            // parcelling.
            override fun createFromParcel(parcel: Parcel): ChargeDay = ChargeDay(
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )

            override fun newArray(size: Int): Array<ChargeDay?> = arrayOfNulls(size)
        }
    }
}
