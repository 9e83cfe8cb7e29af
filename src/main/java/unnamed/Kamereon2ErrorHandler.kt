/*
 * Maps a throwable to a Kamereon2ErrorEnum for display. A missing network gives NO_INTERNET. An
 * HTTP error body is parsed with Moshi and matched by its first error code. Anything else, or any
 * input that cannot be read or matched, gives GENERIC.
 */
package unnamed

import com.pelderio.shared.errorhandling.ErrorDisplayHandler
import com.pelderio.shared.errorhandling.kamereon.Kamereon2ErrorEnum
import com.pelderio.shared.errorhandling.kamereon.models.Kamereon2Error
import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.utils.RenaultFileUtils
import com.squareup.moshi.JsonDataException
import java.io.IOException
import retrofit2.HttpException

class Kamereon2ErrorHandler : ErrorHandler2 {

    override fun handleError(e: Throwable): ErrorDisplayHandler {

        // This check comes before the HTTP path, because a no-network failure has no response body
        // to parse.
        if (e is NoNetworkException) return Kamereon2ErrorEnum.NO_INTERNET

        //if we have a http exception we try to get the err to map to our own errors
        val errorBody = (e as? HttpException)?.response()?.errorBody()?.string() ?:
            return Kamereon2ErrorEnum.GENERIC

        return try {
            RenaultFileUtils.moshi.adapter(Kamereon2Error::class.java).fromJson(errorBody)?.let {
                // Only the first entry in errors is matched. A missing list or code is looked up
                // as an empty string, and any lookup that fails gives GENERIC.
                Kamereon2ErrorEnum.fromString(it.errors?.firstOrNull()?.code ?: "") ?: Kamereon2ErrorEnum.GENERIC
            } ?: Kamereon2ErrorEnum.GENERIC
        } catch (e: JsonDataException) {
            Kamereon2ErrorEnum.GENERIC
        } catch (e: IOException) {
            Kamereon2ErrorEnum.GENERIC
        }
    }

}
