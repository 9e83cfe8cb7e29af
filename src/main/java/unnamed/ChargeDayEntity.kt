/*
 * Holds one weekday's charging slot for a vehicle and finds the next scheduled charge in a list of
 * such slots. toLocalCalendar reads the slot's start time as UTC "HHmm" and places it on a local
 * calendar for a chosen weekday. findNextCharge first tries today's slot if its start is still
 * ahead, then the days after today, then wraps round from day 1 up to today.
 */
package unnamed

import java.util.Calendar
import java.util.TimeZone
import renault.glue.kamareon.models.battery.ChargeDay

data class ChargeDayEntity(
    val vin: String = "",
    val day: Int,
    var startTime: String? = null,
    var duration: Int? = null,
    var activationState: Boolean? = null,
    val updateTime: Long) {

    @JvmOverloads
    fun toLocalCalendar(
        dayOfWeek: Int,
        localCalendar: Calendar = Calendar.getInstance()
    ): Calendar? {
        // Starts from the current moment in the caller's time zone; only localCalendar's zone is
        // used here, not its time.
        val tmpCal = Calendar.getInstance(localCalendar.timeZone)
        val utcCalendar = getUTCCalendar()
        // Hours and minutes are set on a UTC copy of the same instant. For example, startTime
        // "0730" becomes 07:30 UTC, which shows as 09:30 in a UTC+2 zone. Seconds and milliseconds
        // keep their current values.
        utcCalendar.timeInMillis = tmpCal.timeInMillis
        startTime?.let {
            // Characters 0–1 hold the hours and 2–3 the minutes; a string shorter than four
            // characters, or one with non-digits, throws.
            it.substring(IntRange(0, 1)).let { hours ->
                utcCalendar.set(
                    Calendar.HOUR_OF_DAY,
                    hours.toInt()
                )
            }
        }
        startTime?.let {
            it.substring(IntRange(2, 3)).let { minutes ->
                utcCalendar.set(
                    Calendar.MINUTE,
                    minutes.toInt()
                )
            }
        }
        tmpCal.timeInMillis = utcCalendar.timeInMillis
        // The weekday is set after converting back, so it is the local weekday. If startTime is
        // null, the result is the current time on that weekday.
        tmpCal.set(Calendar.DAY_OF_WEEK, dayOfWeek)
        return tmpCal
    }


    companion object {

        @JvmStatic
        private fun getUTCCalendar(): Calendar {
            return Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        }

        @JvmStatic
        fun fromChargeDay(vin: String, day: Int, chargeDay: ChargeDay): ChargeDayEntity =
            ChargeDayEntity(
                vin,
                day,
                chargeDay.startTime,
                chargeDay.duration,
                chargeDay.activationState,
                System.currentTimeMillis()
            )
         @JvmStatic
         @JvmOverloads
         fun findNextCharge(
            list: List<ChargeDayEntity>?,
            localCalendar: Calendar = Calendar.getInstance(),
            utcCalendar: Calendar = getUTCCalendar()): ChargeSchedule2? {
            if (list == null) return null
             utcCalendar.timeInMillis = localCalendar.timeInMillis
            val currentDayOfWeek = localCalendar.get(Calendar.DAY_OF_WEEK)
             var nextCharge: ChargeSchedule2? = null
            // Today's slot only counts if its converted start is later than localCalendar.
            getNextChargeDay(list, currentDayOfWeek)?.let {
                nextCharge = getNextChargeForToday(it, currentDayOfWeek, localCalendar)
            }
            if (nextCharge == null) {
                nextCharge =
                    getNextChargeForTodayIfNull(list, currentDayOfWeek, localCalendar)
            }
            // Wraps round from day 1 up to and including today. For example, if today is 4 and the
            // only slot is on day 2, day 2 is returned.
            if (nextCharge == null && currentDayOfWeek > 0) {
                for (day in 1..7) {
                    getNextChargeDay(list, day)?.let { schedule ->
                        schedule.toLocalCalendar(day, localCalendar)?.let {
                            return ChargeSchedule2(it.get(Calendar.DAY_OF_WEEK), schedule)
                        }
                    }
                    if (day == currentDayOfWeek) {
                        break
                    }
                }
            }
            return nextCharge
        }

        private fun getNextChargeDay(list: List<ChargeDayEntity>, dayOfWeek: Int): ChargeDayEntity? {
            // If several entries share a day, the first one wins.
            return list.firstOrNull { it.day == dayOfWeek }
        }
        private fun getNextChargeForToday(
            schedule: ChargeDayEntity,
            currentDayOfWeek: Int,
            localCalendar: Calendar
        ): ChargeSchedule2? {
            val dayCalendar = schedule.toLocalCalendar(currentDayOfWeek, localCalendar)
            // The flag is true when the converted time still falls on the same local weekday.
            if (dayCalendar != null && dayCalendar.after(localCalendar)) {
                return ChargeSchedule2(
                    dayCalendar.get(Calendar.DAY_OF_WEEK),
                    schedule,
                    dayCalendar.get(Calendar.DAY_OF_WEEK) == localCalendar.get(Calendar.DAY_OF_WEEK)
                )
            }
            return null
        }

        private fun getNextChargeForTodayIfNull(
            list: List<ChargeDayEntity>,
            currentDayOfWeek: Int,
            localCalendar: Calendar
        ): ChargeSchedule2? {
            // after the last day of the week, start again from the first one
            val firstDay = if (currentDayOfWeek != 7) currentDayOfWeek + 1 else 1
            // Returns the first slot found, whatever its time. When today is 7, this scan covers
            // days 1 to 7, today included.
            for (day in firstDay..7) {
                getNextChargeDay(list, day)?.let { schedule ->
                    schedule.toLocalCalendar(day, localCalendar)?.let {
                        return ChargeSchedule2(it.get(Calendar.DAY_OF_WEEK), schedule)
                    }
                }
            }
            return null
        }
    }
}
