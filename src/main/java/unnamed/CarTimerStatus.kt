/*
 * Pairs a vin with its TimerStatus in one immutable value.
 */
package unnamed

import com.pelderio.carrepo.models.cars.hvac.TimerStatus

data class CarTimerStatus(
    val vin : String,
    val timerStatus: TimerStatus
)
