/*
 * Rx Action that, when run, reads the FindPlaceResponse class name and the current thread name.
 */
package unnamed

import io.reactivex.functions.Action
import com.bradeza.googleservices.models.findplace.FindPlaceResponse

object FindPlaceResultLogger : Action {
    override fun run() {
            val tag = FindPlaceResponse::class.java.simpleName
            val threadName = Thread.currentThread().name
    }
}
