/*
 * Error handler that replaces any failure with a fixed temperature of 20.0.
 */
package unnamed

import io.reactivex.functions.Function

object FallbackTemperature : Function<Throwable, Double> {

    override fun apply(it: Throwable): Double {
        return 20.0
    }

}
