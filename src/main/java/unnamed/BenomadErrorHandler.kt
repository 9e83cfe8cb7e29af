package unnamed

import com.pelderio.shared.errorhandling.ErrorDisplayHandler
import com.pelderio.shared.errorhandling.benomad.BenomadErrorEnum
import com.pelderio.shared.errorhandling.benomad.models.BenomadError
import com.pelderio.shared.utils.RenaultFileUtils
import com.squareup.moshi.JsonDataException
import java.io.IOException
import retrofit2.HttpException

class BenomadErrorHandler : ErrorHandler2 {

    /**
     * check the HttpException so we can tell if it's a benomad error. In which case we try and
     * convert the error body to a BenomadError object.
     */
    override fun handleError(e: Throwable): ErrorDisplayHandler {
        // Anything other than an HttpException with a readable error body falls back to GENERIC;
        // string() consumes the body, so it can be read only once.
        val errorBody = (e as? HttpException)?.response()?.errorBody()?.string() ?: return BenomadErrorEnum.GENERIC

        return try {
            // A body that parses but carries an unknown code, or parses to null, also ends as
            // GENERIC.
            RenaultFileUtils.moshi.adapter(BenomadError::class.java).fromJson(errorBody)?.let {
                BenomadErrorEnum.fromString(it.error.code) ?: BenomadErrorEnum.GENERIC
            } ?: BenomadErrorEnum.GENERIC
        } catch (e: JsonDataException) {
            BenomadErrorEnum.GENERIC
        } catch (e: IOException) {
            BenomadErrorEnum.GENERIC
        }
    }
}
