/*
 * Turns a sign-in response into its token string, or into an exception.
 */
package unnamed

import com.pelderio.authentication.gigya.MRLoginException
import com.pelderio.authentication.gigya.MRTokenException
import com.pelderio.personrepo.sharedmodels.GigyaResponse

/**
 * Reads the token (JWT) out of the sign-in service's getJWT answer.
 */
object JwtExtractor {

    /**
     * The answer's "id_token"; an error answer, or one without token, fails.
     */
    @JvmStatic
    fun extract(response: GigyaResponse): String {
        // Any error code other than 0 throws before the token is read, carrying the code and
        // details.
        if (response.errorCode != 0) throw MRLoginException(response.errorCode, response.errorDetails)
        // A missing id_token comes back from getString as null, which becomes MRTokenException.
        return response.getString("id_token", null) ?: throw MRTokenException("No JWT token found")
    }
}
