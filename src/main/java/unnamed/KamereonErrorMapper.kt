/*
 * Reads an HTTP error body as a Kamereon2 error and turns its first error code into a wording key.
 * The key becomes the message of a KAMEREON error Resource. Parse failures and unknown codes fall
 * back to the GENERIC wording key.
 */
package unnamed

import com.pelderio.shared.errorhandling.kamereon.Kamereon2ErrorEnum
import com.pelderio.shared.errorhandling.kamereon.models.Kamereon2Error
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.utils.RenaultFileUtils
import com.squareup.moshi.JsonDataException
import java.io.IOException
import retrofit2.HttpException

// Maps an HttpException to a KAMEREON error holding the wording key of its first Kamereon error code
class KamereonErrorMapper<S> : ErrorMapper<HttpException, S> {

    override fun makeGenericError(throwable: HttpException): Resource<S> {
        return Resource.error("KAMEREON", parseErrorString(throwable))
    }

    private fun parseErrorString(httpException: HttpException): String {
        // If there is no response or no error body, the exception's HTTP status message is used
        // instead of a wording key.
        return httpException.response()?.errorBody()?.string()?.let { errorBody ->
            try {
                RenaultFileUtils.moshi.adapter(Kamereon2Error::class.java).fromJson(errorBody)
                    ?.let {
                        // A missing errors list or code is looked up as an empty string, and any
                        // code that fromString does not match takes the GENERIC wording key.
                        Kamereon2ErrorEnum.fromString(it.errors?.firstOrNull()?.code ?: "")?.wordingKey
                            ?: Kamereon2ErrorEnum.GENERIC.wordingKey
                    } ?: Kamereon2ErrorEnum.GENERIC.wordingKey
            } catch (e: JsonDataException) {
                // A JSON mismatch or a failed body read also produces the GENERIC wording key
                // rather than the status message.
                Kamereon2ErrorEnum.GENERIC.wordingKey
            } catch (e: IOException) {
                Kamereon2ErrorEnum.GENERIC.wordingKey
            }
        } ?: httpException.message()
    }

}
