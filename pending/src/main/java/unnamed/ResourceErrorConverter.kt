package unnamed

import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.facades.Resource
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

class ResourceErrorConverter<T> : ErrorConverter<T> {

    /**
     * The mapper is chosen by exception type: no network, HTTP, SSL handshake, otherwise generic.
     */
    override fun convertError(throwable: Throwable): Resource<T> {
        throwable.message
        val errorStrategy =
            when (throwable) {
                is NoNetworkException -> {
                    NoNetworkErrorMapper<T>()
                }
                is HttpException -> KamereonErrorMapper<T>()
                is SSLHandshakeException -> SslErrorMapper<T>()
                else -> {
                    GenericErrorHandler()
                }
            }
        return errorStrategy.makeGenericError(throwable)
    }

    class GenericErrorHandler : ErrorMapper
}
