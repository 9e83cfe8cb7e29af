/*
 * Holds one weekday's charge schedule row for the calendar list; editableState decides whether the
 * adapter shows the scheduled or unscheduled layout.
 */
package unnamed

import renault.glue.kamareon.models.battery.ChargeCalendar

data class ChargeCalendarItem(
        val calendar: ChargeCalendar,
        val dayOfWeek: String,
        val startTime: String,
        val duration: Int,
        val activationState: Boolean,
        val editableState: Boolean,
        val unscheduledTitle: String,
        val startTimeLabel: String,
        val durationLabel: String)
