/*
 * Picks a mapper for service calls based on the throwable's runtime type, checked in order. The
 * cases are no network, HTTP failure, SSL handshake failure and remote-service failure, with
 * anything else going to FallbackErrorMapper. The chosen mapper builds the returned error
 * Resource.
 */
package unnamed

import com.pelderio.shared.errorhandling.remoteservice.RemoteServiceException
import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.facades.Resource
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

class ServiceErrorConverter<T> : ErrorConverter<T> {

    override fun convertError(throwable: Throwable): Resource<T> {

        val mapper: ErrorMapper<Throwable, T> = when (throwable) {
            is NoNetworkException -> {
                NoNetworkErrorMapper<T>()
            }
            is HttpException -> {
                // Here HTTP failures have their bodies parsed as Kamereon errors (the KAMEREON
                // code), while the other converters return the raw body as a WIRED error.
                KamereonErrorMapper<T>()
            }
            is SSLHandshakeException -> {
                SslErrorMapper<T>()
            }
            is RemoteServiceException -> {
                RemoteServiceErrorMapper<T>()
            }
            else -> FallbackErrorMapper<T>()
        } as ErrorMapper<Throwable, T>

        return mapper.makeGenericError(throwable)

    }

}
