package unnamed

import com.pelderio.shared.facades.Resource
import javax.net.ssl.SSLHandshakeException

/**
 * Turns a TLS handshake failure into an SSL_CERTIFICATE_ERROR Resource that carries the
 * exception's message.
 */
class SslErrorMapper<S> : ErrorMapper<SSLHandshakeException, S> {
    override fun makeGenericError(throwable: SSLHandshakeException): Resource<S> {
        return Resource.error<S>("SSL_CERTIFICATE_ERROR", throwable.message)
    }

}
