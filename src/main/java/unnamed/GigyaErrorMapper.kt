/*
 * Turns a Gigya login error into an error Resource whose code comes from the error's numeric code
 * and whose message is the error's own message.
 */
package unnamed

import com.pelderio.shared.errorhandling.gigya.GigyaLoginError
import com.pelderio.shared.facades.Resource

class GigyaErrorMapper<S> : ErrorMapper<GigyaLoginError, S> {

    override fun makeGenericError(throwable: GigyaLoginError): Resource<S> {
        return Resource.error(parseErrorType(throwable), throwable.message)
    }

    private fun parseErrorType(gigyaLoginError: GigyaLoginError): String {
        // Only code 403042 gets its own error type, and every other code, null or numeric, becomes
        // GENERIC_ERROR.
        return when (gigyaLoginError.errorCode) {
            403042 -> "GYGIA_INVALID_LOGIN"
            else -> "GENERIC_ERROR"
        }
    }

}
