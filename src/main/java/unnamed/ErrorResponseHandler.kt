/*
 * Routes a Resource to the ErrorHandler callback that matches its type string.
 */
package unnamed

import com.pelderio.shared.facades.Resource

class ErrorResponseHandler(private val responseHandler: ErrorHandler) {

    fun handleResponse(resource: Resource<*>?) {
        // A null resource, null type or unlisted type goes to handleGenericError. Only "WIRED"
        // passes the message along.
        when (resource?.type) {
            "NETWORK_UNAVAILABLE" -> responseHandler.handleNoNetwork()
            "WIRED" -> responseHandler.handleWiredError(resource.message)
            "SSL_CERTIFICATE_ERROR" -> responseHandler.handleCertificateError()
            else -> responseHandler.handleGenericError()
        }
    }

}
