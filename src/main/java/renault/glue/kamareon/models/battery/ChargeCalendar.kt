/*
 * Holds a weekly charging schedule as seven nullable per-weekday lists of ChargeDay, but only the
 * first entry of each list is ever read or changed. getChargeDay maps a day number (1 is Sunday
 * through 7 is Saturday) to that entry. The loop-based methods walk indexes 1..7 through
 * getChargeDay, so any day whose list is null or empty is skipped. Other methods fill in missing
 * days with default entries, drop new unchecked ones, copy a start time and duration into every
 * checked day, and convert start times between time zones, all by changing the var properties in
 * place.
 */
package renault.glue.kamareon.models.battery

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import unnamed.convertTimeZone
import java.util.TimeZone

@JsonClass(generateAdapter = true)
@Parcelize
data class ChargeCalendar(
    var monday: List<ChargeDay>?,
    var tuesday: List<ChargeDay>?,
    var wednesday: List<ChargeDay>?,
    var friday: List<ChargeDay>?,
    var thursday: List<ChargeDay>?,
    var saturday: List<ChargeDay>?,
    var sunday: List<ChargeDay>?
) : Parcelable {

    /**
     * A day counts as empty when its list is null or has no first element; either case becomes a
     * one-element list from ChargeDay.factory, so afterwards getChargeDay returns non-null for
     * every index 1..7.
     */
    fun fillEmptyChargeDays() {

        if (monday?.firstOrNull() == null) {
            monday = listOf(ChargeDay.factory.makeInstance())
        }
        if (tuesday?.firstOrNull() == null) {
            tuesday = listOf(ChargeDay.factory.makeInstance())
        }
        if (wednesday?.firstOrNull() == null) {
            wednesday = listOf(ChargeDay.factory.makeInstance())
        }
        if (thursday?.firstOrNull() == null) {
            thursday = listOf(ChargeDay.factory.makeInstance())
        }
        if (friday?.firstOrNull() == null) {
            friday = listOf(ChargeDay.factory.makeInstance())
        }
        if (saturday?.firstOrNull() == null) {
            saturday = listOf(ChargeDay.factory.makeInstance())
        }
        if (sunday?.firstOrNull() == null) {
            sunday = listOf(ChargeDay.factory.makeInstance())
        }
    }

    fun deleteUncheckedCalendar() {
        // Only the first entry decides: a day is set back to null when that entry is new and not
        // checked, while null or empty lists and checked or non-new entries are left unchanged.
        sunday?.firstOrNull()?.let { cd ->
            if (cd.isNew && !cd.isChecked) {
                sunday = null
            }
        }
        monday?.firstOrNull()?.let { cd ->
            if (cd.isNew && !cd.isChecked) {
                monday = null
            }
        }
        tuesday?.firstOrNull()?.let { cd ->
            if (cd.isNew && !cd.isChecked) {
                tuesday = null
            }
        }
        wednesday?.firstOrNull()?.let { cd ->
            if (cd.isNew && !cd.isChecked) {
                wednesday = null
            }
        }
        thursday?.firstOrNull()?.let { cd ->
            if (cd.isNew && !cd.isChecked) {
                thursday = null
            }
        }
        friday?.firstOrNull()?.let { cd ->
            if (cd.isNew && !cd.isChecked) {
                friday = null
            }
        }
        saturday?.firstOrNull()?.let { cd ->
            if (cd.isNew && !cd.isChecked) {
                saturday = null
            }
        }
    }

    /**
     * Returns false both when the day is unchecked and when the index is outside 1..7 or that day
     * has no entry.
     */
    fun isDayChecked(day: Int): Boolean {
        val cd = getChargeDay(day)
        return cd?.isChecked ?: false
    }

    fun getSelectedHour(chargeDay: ChargeDay?): Int? {

        // startTime is read as HHMM, so for "0730" characters 0..1 give 7 and 2..3 give 30;
        // non-digit text yields null, while a string shorter than the range makes substring throw.
        return chargeDay?.startTime?.substring(0..1)?.toIntOrNull()
    }

    fun getSelectedMinute(chargeDay: ChargeDay?): Int? {
        return chargeDay?.startTime?.substring(2..3)?.toIntOrNull()
    }

    fun getSelectedDuration(chargeDay: ChargeDay?): Int? {
        return chargeDay?.duration
    }

    fun setChargeCalendarTimeZone(tzFrom: TimeZone?, tzTo: TimeZone?) {
        for (dayIndex in 1..7) {
            val day = getChargeDay(dayIndex)
            day?.let {
                // Replaces startTime in place with the result of convertTimeZone; duration and the
                // weekday the entry belongs to are not touched.
                day.startTime = day.startTime.convertTimeZone(tzFrom, tzTo)
            }
        }
    }

    fun uncheckAllDays() {
        for (dayIndex in 1..7) {
            val day = getChargeDay(dayIndex)
            // Clearing isNew as well means a later deleteUncheckedCalendar keeps these days, since
            // it only removes entries that are still new.
            day?.isChecked = false
            day?.isNew = false
        }
    }

    fun getChargeDay(day: Int): ChargeDay? {
        return when (day) {
            // Index 1 is Sunday, so 2 is Monday and 7 is Saturday; any other number gives null.
            1 -> sunday?.firstOrNull()
            2 -> monday?.firstOrNull()
            3 -> tuesday?.firstOrNull()
            4 -> wednesday?.firstOrNull()
            5 -> thursday?.firstOrNull()
            6 -> friday?.firstOrNull()
            7 -> saturday?.firstOrNull()
            else -> null
        }
    }

    fun setCalendar(time: String?, duration: Int?) {
        for (i in 1..7) {
            val day = getChargeDay(i)
            // Null arguments are written too, so a null time clears startTime on every checked
            // day, while unchecked or missing days keep their values.
            if (day?.isChecked == true) {
                day.startTime = time
                day.duration = duration
            }
        }
    }
}
