/*
 * Replaces any weather error with the 20.0 default temperature.
 */
package unnamed

import io.reactivex.functions.Function

internal object TemperatureFallback : Function<Throwable, Double> {
    override fun apply(it: Throwable) = ReachableAreaViewModel.DEFAULT_TEMPERATURE
}
