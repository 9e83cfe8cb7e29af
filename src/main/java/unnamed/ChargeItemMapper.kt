/*
 * Turns a charge schedule's entry for one weekday into a calendar list item, with localized day
 * and field labels looked up from the wording map. A day with an entry becomes a scheduled item
 * (editableState true) carrying its start time and duration. A day without one becomes an
 * unscheduled item with an empty start time and zero duration.
 */
package unnamed

import java.util.Calendar
import renault.glue.kamareon.models.battery.ChargeSchedule

fun ChargeSchedule.toItem(day: Int, wording: Map<String, String>): ChargeCalendarItem? {
    val chargeDayLabel: String = getChargeDayLabel(day, wording)
    val chargeDay = getChargeDay(day)
    val isSchedule = chargeDay != null
    val isToggleOn = chargeDay?.activationState == true
    // Copied into a local so the null check below smart-casts it to non-null.
    val calendar = calendar

    if (calendar != null) {
        val startTime = chargeDay?.startTime
        val duration = chargeDay?.duration
        // An entry missing its start time or duration matches neither branch and yields null, as
        // does a missing calendar.
        return if (isSchedule && startTime != null && duration != null) {
            //Scheduled
            ChargeCalendarItem(
                    calendar = calendar,
                    dayOfWeek = chargeDayLabel,
                    startTime = startTime,
                    duration = duration,
                    activationState = isToggleOn,//Current day's state of the Schedule Activation.
                    editableState = true, //Selects the scheduled item layout.
                    unscheduledTitle = wording.getOrKey("charge_schedule_edit_title"),
                    startTimeLabel = wording.getOrKey("charge_schedule_start_time"),
                    durationLabel = wording.getOrKey("charge_schedule_duration"))

        } else if (isSchedule.not()) {
            //Unscheduled
            ChargeCalendarItem(
                    calendar = calendar,
                    dayOfWeek = chargeDayLabel,
                    startTime = "",
                    duration = 0,
                    activationState = isToggleOn,//Current day's state of the Schedule Activation.
                    editableState = false,//Selects the unscheduled item layout.
                    unscheduledTitle = wording.getOrKey("charge_schedule_edit_title"),
                    startTimeLabel = wording.getOrKey("charge_schedule_start_time"),
                    durationLabel = wording.getOrKey("charge_schedule_duration"))
        } else {
            null
        }
    } else {
        return null
    }
}

/**
 * Maps java.util.Calendar constants to Monday-first keys, e.g. Calendar.SUNDAY (1) gives
 * "generic_day_7"; any other number gives an empty label.
 */
private fun getChargeDayLabel(day: Int, wording: Map<String, String>) =
        when (day) {
            Calendar.MONDAY -> wording.getOrKey("generic_day_1")
            Calendar.TUESDAY -> wording.getOrKey("generic_day_2")
            Calendar.WEDNESDAY -> wording.getOrKey("generic_day_3")
            Calendar.THURSDAY -> wording.getOrKey("generic_day_4")
            Calendar.FRIDAY -> wording.getOrKey("generic_day_5")
            Calendar.SATURDAY -> wording.getOrKey("generic_day_6")
            Calendar.SUNDAY -> wording.getOrKey("generic_day_7")
            else -> ""
        }
