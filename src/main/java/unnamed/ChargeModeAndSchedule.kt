package unnamed

/**
 * The stored charge mode and charge days of a vehicle, fetched together for the car screen.
 */
data class ChargeModeAndSchedule(
    val chargeMode: ChargeModeEntity?,
    val chargeSchedule: List<ChargeDayEntity>?
)
