/*
 * Chooses a mapper from the throwable's runtime type and returns the error Resource that mapper
 * builds. The cases are: no network, HTTP failure (as a WIRED error), SSL handshake failure, and a
 * default EXTERNAL error for everything else.
 */
package unnamed

import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.facades.Resource
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

class GenericErrorConverter<T> : ErrorConverter<T> {

    override fun convertError(throwable: Throwable): Resource<T> {

        // The branches are tested in order, so the first type that matches wins. The cast widens
        // each specific mapper to accept Throwable, which holds because each branch is only chosen
        // for its own type.
        val mapper: ErrorMapper<Throwable, T> = when (throwable) {
            is NoNetworkException -> {
                NoNetworkErrorMapper<T>()
            }
            is HttpException -> {
                WiredErrorMapper<T>()
            }
            is SSLHandshakeException -> {
                SslErrorMapper<T>()
            }
            else -> {
                DefaultErrorMapper<T>()
            }
        } as ErrorMapper<Throwable, T>

        return mapper.makeGenericError(throwable)

    }

}
