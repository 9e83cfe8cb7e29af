/*
 * Rx Action that, when run, reads the geocode Result class name and the current thread name.
 */
package unnamed

import io.reactivex.functions.Action
import com.bradeza.googleservices.models.geocode.Result

object GeocodeResultLogger : Action {
    override fun run() {
        val tag = Result::class.java.simpleName
        val threadName = Thread.currentThread().name
    }
}
