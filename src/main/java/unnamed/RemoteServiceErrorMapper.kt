package unnamed

import com.pelderio.shared.errorhandling.remoteservice.RemoteServiceException
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status

/**
 * Builds the Resource directly so that the REMOTE_SERVICE code, the message and the throwable
 * itself all travel together, with data left null.
 */
class RemoteServiceErrorMapper<S> : ErrorMapper<RemoteServiceException, S> {

    override fun makeGenericError(throwable: RemoteServiceException): Resource<S> {
        return Resource(Status.ERROR, data = null, message = throwable.message, throwable = throwable, errorCode = "REMOTE_SERVICE")
    }
}
