package unnamed

import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.facades.Resource

/**
 * Turns a no-network failure into a NETWORK_UNAVAILABLE error Resource that carries the
 * exception's message.
 */
class NoNetworkErrorMapper<S> : ErrorMapper<NoNetworkException, S> {
    override fun makeGenericError(throwable: NoNetworkException): Resource<S> {
        return Resource.error<S>("NETWORK_UNAVAILABLE", throwable.message)
    }

}
