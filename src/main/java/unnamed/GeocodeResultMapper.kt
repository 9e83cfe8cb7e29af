/*
 * Rx mapping function that reduces a geocode response to its first result, or to null when the
 * results list is empty.
 */
package unnamed

import com.bradeza.googleservices.models.geocode.GeocodeResponse
import com.bradeza.googleservices.models.geocode.Result
import io.reactivex.functions.Function

object GeocodeResultMapper : Function<GeocodeResponse, Result?> {
    override fun apply(t: GeocodeResponse): Result? {
        val geocodeResult = t.results.firstOrNull()
        return geocodeResult
    }
}
