package unnamed

/**
 * The next scheduled charge: its weekday (java.util.Calendar.DAY_OF_WEEK), the stored day it comes
 * from, and whether it falls today.
 */
data class ChargeSchedule2(
    val dayOfWeek: Int,
    val chargeDay: ChargeDayEntity,
    val isToday: Boolean = false
)
