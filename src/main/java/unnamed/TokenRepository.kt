package unnamed

import io.reactivex.Observable
import javax.inject.Inject

/**
 * TokenRepository
 *
 * Used to handle all requests for Gigya authentication.
 */
@ActivityScope
class TokenRepository {

    @Inject
    lateinit var gigyaAPIService: GigyaApiService

    @Inject
    lateinit var prefs: PreferencesManager

    /**
     * Return a WIRED token
     *
     * If the token is valid return it
     * else make a request for a new one
     */
    fun getGigyaToken(): Observable<String> {
        // Uses the cached token while it is still valid. Otherwise it fetches a new JWT for the
        // stored Gigya UID.
        return if (!JwtUtils.isTokenValid(prefs.wiredAccessToken)) {
            // The JWT request depends on the "GIGYA_UID" preference having been stored earlier, at
            // login.
            gigyaAPIService.getJwt(prefs.getString("GIGYA_UID"))
                    .toObservable()
                    .map { gigyaJwtResponse ->
                        val extractedToken = JwtExtractor.extract(gigyaJwtResponse)
                        // The token is stored before it is emitted, so a later prefs.wiredAccessToken
                        // read returns the new value.
                        prefs.setString("com.accenture.renault.WIRED_ACCESS_TOKEN", extractedToken)
                        extractedToken
                    }
        } else {
            // Emits the value read from prefs again here, not the value checked above.
            Observable.just(prefs.wiredAccessToken)
        }
    }
}
