/*
 * Turns a throwable into an error Resource by choosing a mapper from its type: no network, HTTP,
 * SSL handshake, or a generic fallback for everything else.
 */
package unnamed

import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.facades.Resource
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

class ResourceErrorConverter<T> : ErrorConverter<T> {

    override fun convertError(throwable: Throwable): Resource<T> {
        throwable.message
        val errorStrategy: ErrorMapper<Throwable, T> =
            when (throwable) {
                is NoNetworkException -> {
                    NoNetworkErrorMapper<T>()
                }
                is HttpException -> KamereonErrorMapper<T>()
                is SSLHandshakeException -> SslErrorMapper<T>()
                else -> {
                    GenericErrorHandler<T>()
                }
            } as ErrorMapper<Throwable, T>
        return errorStrategy.makeGenericError(throwable)
    }

    class GenericErrorHandler<S> : ErrorMapper<Throwable, S> {
        override fun makeGenericError(throwable: Throwable): Resource<S> {
            // Relies fully on the shared default in ErrorMapperDefaults.
            return ErrorMapper.ErrorMapperDefaults.makeGenericError(this, throwable)
        }
    }
}
