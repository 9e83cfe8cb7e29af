/*
 * RxJava zip combiner returning the mean of two temperatures: 10.0 and 20.0 give 15.0.
 */
package unnamed

import io.reactivex.functions.BiFunction

object AverageTemperature : BiFunction<Double, Double, Double> {

    override fun apply(tempOrigin: Double, tempDestination: Double): Double {
        return (tempOrigin + tempDestination) / 2
    }

}
