/*
 * Converts errors from the Gigya login flow into Resources. Login errors get a Gigya-specific
 * code, HTTP failures return their raw body as a WIRED error, and all other throwables become
 * EXTERNAL errors.
 */
package unnamed

import com.pelderio.shared.errorhandling.gigya.GigyaLoginError
import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.facades.Resource
import retrofit2.HttpException

class GigyaErrorConverter<T> : ErrorConverter<T> {

    override fun convertError(throwable: Throwable): Resource<T> {

        // GigyaLoginError is tested before HttpException, so a throwable matching both would go to
        // the Gigya mapper.
        val mapper: ErrorMapper<Throwable, T> = when (throwable) {
            is NoNetworkException -> {
                NoNetworkErrorMapper<T>()
            }
            is GigyaLoginError -> {
                GigyaErrorMapper<T>()
            }
            is HttpException -> {
                WiredErrorMapper<T>()
            }
            else -> {
                GenericErrorMapper<T>()
            }
        } as ErrorMapper<Throwable, T>

        return mapper.makeGenericError(throwable)

    }

}
