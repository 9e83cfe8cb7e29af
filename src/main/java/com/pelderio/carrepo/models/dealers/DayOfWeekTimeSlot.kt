/*
 * Holds an optional Day for each of the seven weekdays, read from JSON keyed by upper-case day
 * names and passed between Android components as a Parcelable. The per-day helpers find today's
 * entry through selectDay, which reads the device calendar, and hand the call to that Day. They
 * return null when today has no entry. Parcel writing and reading must use the same field order,
 * wednesday first, and write each field after a 1/0 presence flag.
 */
package com.pelderio.carrepo.models.dealers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Calendar

@JsonClass(generateAdapter = true)
data class DayOfWeekTimeSlot(
    @Json(name = "WEDNESDAY") val wednesday: Day?,
    @Json(name = "MONDAY") val monday: Day?,
    @Json(name = "THURSDAY") val thursday: Day?,
    @Json(name = "SUNDAY") val sunday: Day?,
    @Json(name = "TUESDAY") val tuesday: Day?,
    @Json(name = "FRIDAY") val friday: Day?,
    @Json(name = "SATURDAY") val saturday: Day?
):Parcelable {
    /**
     * Hands the call to today's Day, so the result depends on when it is called and is null
     * whenever today's slot is missing.
     */
    fun toCurrentDayItem(): String? {
        return selectDay()?.toCurrentDayItem()
    }
    /**
     * Passes both strings unchanged to today's Day, and yields null instead of calling it when
     * that day is absent.
     */
    fun isOpenNow(openString: String, closeString: String): String? {
        return selectDay()?.isOpenNow(openString, closeString)
    }
    /**
     * Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7 in the default time zone. For
     * example, a Thursday gives 5 and selects thursday. The else branch is needed only because the
     * when is used as an expression.
     */
    fun selectDay(): Day? {
        return when(Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            1 -> sunday
            2 -> monday
            3 -> tuesday
            4 -> wednesday
            5 -> thursday
            6 -> friday
            7 -> saturday
            else -> null
        }
    }
    /**
     * True if at least one weekday has a value. False only when all seven are null, as after
     * reading an empty JSON object.
     */
    fun asData() = monday != null || tuesday != null || wednesday != null || thursday != null ||
    friday != null || saturday != null || sunday != null
    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order (wednesday, monday, thursday, sunday, tuesday,
     * friday, saturday). A present day is written as the int 1 followed by the Day, and a null day
     * as a lone 0. createFromParcel reads this exact sequence, so reordering one side corrupts
     * every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (wednesday != null) {
            dest.writeInt(1)
            wednesday.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (monday != null) {
            dest.writeInt(1)
            monday.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (thursday != null) {
            dest.writeInt(1)
            thursday.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (sunday != null) {
            dest.writeInt(1)
            sunday.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (tuesday != null) {
            dest.writeInt(1)
            tuesday.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (friday != null) {
            dest.writeInt(1)
            friday.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (saturday != null) {
            dest.writeInt(1)
            saturday.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DayOfWeekTimeSlot> {
        /**
         * Each readInt takes one presence flag, and the Day is read only when that flag is
         * nonzero. Arguments are evaluated left to right, so their order matches both the
         * constructor parameters and the write order.
         */
        override fun createFromParcel(source: Parcel): DayOfWeekTimeSlot {
            return DayOfWeekTimeSlot(
                if (source.readInt() != 0) Day.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) Day.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) Day.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) Day.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) Day.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) Day.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) Day.CREATOR.createFromParcel(source) else null
            )
        }

        /**
         * Required by the Parcelable.Creator contract; the array starts filled with nulls.
         */
        override fun newArray(size: Int): Array<DayOfWeekTimeSlot?> {
            return arrayOfNulls(size)
        }

    }
}
