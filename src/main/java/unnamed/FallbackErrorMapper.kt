package unnamed

import com.pelderio.shared.facades.Resource

/**
 * Delegates to the shared default, so any throwable becomes an EXTERNAL error Resource, the same
 * result that DefaultErrorMapper gives.
 */
class FallbackErrorMapper<S> : ErrorMapper<Throwable, S> {
    override fun makeGenericError(throwable: Throwable): Resource<S> {
        return ErrorMapper.ErrorMapperDefaults.makeGenericError(this, throwable)
    }

}
