/*
 * Turns a ChargeSchedule2 into display text: a localized day label, a short locale-formatted start
 * time and an hours:minutes duration. The start time is resolved against the given calendar, and
 * that calendar's time zone also drives the formatter.
 */
package unnamed

import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

fun ChargeSchedule2.formatDayOfWeek(wording: Map<String, String>):String{
    // Today takes priority over the weekday. Weekday keys run Monday=1 to Sunday=7, unlike
    // Calendar's numbering. Any other value gives an empty string.
    return when {
        isToday -> wording.getOrKey("charge_car_page_today")
        dayOfWeek == Calendar.SUNDAY -> wording.getOrKey("generic_day_7")
        dayOfWeek == Calendar.MONDAY -> wording.getOrKey("generic_day_1")
        dayOfWeek == Calendar.TUESDAY -> wording.getOrKey("generic_day_2")
        dayOfWeek == Calendar.WEDNESDAY -> wording.getOrKey("generic_day_3")
        dayOfWeek == Calendar.THURSDAY -> wording.getOrKey("generic_day_4")
        dayOfWeek == Calendar.FRIDAY -> wording.getOrKey("generic_day_5")
        dayOfWeek == Calendar.SATURDAY -> wording.getOrKey("generic_day_6")
        else -> ""
    }
}

@JvmOverloads
fun ChargeSchedule2.formatStartTime(defaultCalendar: Calendar = Calendar.getInstance(), defaultLocale: Locale = Locale.getDefault()): String {
    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, defaultLocale)
    timeFormat.timeZone = defaultCalendar.timeZone

    val localCalendar = chargeDay.toLocalCalendar(dayOfWeek, defaultCalendar)

    // If no calendar resolves, epoch millisecond 0 is formatted instead.
    return timeFormat.format(localCalendar?.time ?: 0)
}

fun ChargeSchedule2.formatDuration(padHours: Boolean): String {

    val duration = chargeDay.duration?.toLong() ?: 0

    // For example, 125 minutes gives "2:05", or "02:05" when padHours is set. A null duration
    // gives "0:00".
    val hour = duration / 60
    val hourStr = hour.toString().let { if (it.length == 1 && padHours) "0$it" else it }

    val minute = duration % 60
    val minuteStr = minute.toString().let { if (it.length == 1) "0$it" else it }

    return "$hourStr:$minuteStr"
}
