/*
 * Contract for turning a Throwable into the ErrorDisplayHandler that presents it.
 */
package unnamed

import com.pelderio.shared.errorhandling.ErrorDisplayHandler

interface ErrorHandler2 {

    /**
     * Gets the handler based on the given throwable.
     *
     * @param throwable The error that occurred.
     * @return The handler.
     */
    fun handleError(throwable: Throwable): ErrorDisplayHandler
}
