/*
 * Wraps a ChargeCalendar for the charge-schedule calls and moves it between the server, the
 * database and screens. makeInstance wraps it for sending, toChargeDayEntities turns it into rows,
 * and from rebuilds it from them. The Parcel methods pass the calendar as one parcelable.
 */
package renault.glue.kamareon.models.battery

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import renault.glue.kamareon.models.Kamereon2Resource
import unnamed.ChargeDayEntity

/**
 * Attributes of the charge-schedule resource. Days are numbered as java.util.Calendar.DAY_OF_WEEK
 * (1 = Sunday ... 7 = Saturday), like ChargeCalendar.getChargeDay and ChargeDayEntity.day.
 */
@JsonClass(generateAdapter = true)
data class ChargeSchedule(
    var calendar: ChargeCalendar? = null
) : Parcelable {

    /**
     * Null when there is no calendar or the calendar has nothing for that day.
     */
    fun getChargeDay(day: Int): ChargeDay? = calendar?.getChargeDay(day)

    /**
     * One row per day that has a charge; days without one are not stored.
     */
    fun toChargeDayEntities(vin: String): List<ChargeDayEntity> =
        (1..7).mapNotNull { day -> getChargeDay(day)?.let { ChargeDayEntity.fromChargeDay(vin, day, it) } }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(calendar, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmStatic
        fun makeInstance(chargeCalendar: ChargeCalendar): Kamereon2Resource<ChargeSchedule> =
            Kamereon2Resource.makeInstance(ChargeSchedule(chargeCalendar), "ChargeSchedule")

        /**
         * Rebuilds a schedule from the stored days; a day without a row stays null.
         */
        @JvmStatic
        fun from(entities: List<ChargeDayEntity>): ChargeSchedule {
            // Only the first row of a day is used, and it becomes a one-entry list, so a day is
            // restored with at most one charge.
            fun day(dayOfWeek: Int): List<ChargeDay>? = entities.firstOrNull { it.day == dayOfWeek }
                ?.let { listOf(ChargeDay(it.startTime, it.duration, it.activationState)) }
            // Named arguments set each day by its DAY_OF_WEEK number, so the argument order does
            // not matter: a row with day 1 fills sunday.
            return ChargeSchedule(
                ChargeCalendar(
                    monday = day(2),
                    tuesday = day(3),
                    wednesday = day(4),
                    friday = day(6),
                    thursday = day(5),
                    saturday = day(7),
                    sunday = day(1)
                )
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChargeSchedule> = object : Parcelable.Creator<ChargeSchedule> {
            // Reads the calendar with its own class loader; a null written by writeToParcel comes
            // back null.
            override fun createFromParcel(parcel: Parcel): ChargeSchedule =
                ChargeSchedule(parcel.readParcelable(ChargeCalendar::class.java.classLoader))

            override fun newArray(size: Int): Array<ChargeSchedule?> = arrayOfNulls(size)
        }
    }
}
