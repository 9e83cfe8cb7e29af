/*
 * Callbacks for each error category ErrorResponseHandler distinguishes.
 */
package unnamed

interface ErrorHandler {
    fun handleNoNetwork()
    fun handleWiredError(rawError: String?)
    fun handleCertificateError()
    fun handleGenericError()
}
