/*
 * Declares a single callback with one no-argument, no-result method.
 */
package unnamed

interface SuccessCallback {
    fun onSuccess()
}
