/*
 * Turns an HTTP failure into a WIRED error Resource whose message is the raw error body text, not
 * parsed in any way.
 */
package unnamed

import com.pelderio.shared.facades.Resource
import java.io.IOException
import retrofit2.HttpException

class WiredErrorMapper<S> : ErrorMapper<HttpException, S> {
    override fun makeGenericError(throwable: HttpException): Resource<S> {
        return Resource.error("WIRED", parseErrorString(throwable))
    }

    private fun parseErrorString(httpException: HttpException): String {
        // The inner return leaves parseErrorString directly. A failed body read gives the
        // IOException's text, and a missing response or body falls back to the HTTP status
        // message.
        return httpException.response()?.errorBody()?.let { errorBody ->
            return try {
                errorBody.string()
            } catch (ex: IOException) {
                ex.toString()
            }
        } ?: httpException.message()
    }
}
