/*
 * Only requests that already carry one of the token headers are changed, and each such header gets
 * the same token. The token is fetched synchronously on OkHttp's calling thread, so a renewal
 * through the sign-in service holds up that request until the renewal ends.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the sign-in token of wired API requests valid: a request that carries the token in one of
 * [TOKEN_HEADERS] goes out with the current token, which [TokenRepository] renews through the
 * sign-in service first when it is about to expire. Other requests pass unchanged.
 */
class GigyaAuthInterceptor(private val gigyaAPIService: GigyaApiService) : Interceptor {

    /**
     * Built lazily, on the first request that needs a token, with the shared PreferencesManager.
     */
    private val tokenRepository: TokenRepository by lazy {
        TokenRepository().also {
            it.gigyaAPIService = gigyaAPIService
            it.prefs = PreferencesManager.getInstance()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val tokenHeaders = TOKEN_HEADERS.filter { request.header(it) != null }
        if (tokenHeaders.isEmpty()) {
            return chain.proceed(request)
        }
        val token = tokenRepository.getGigyaToken().blockingFirst()
        val authorized = request.newBuilder()
        // header() replaces the existing value rather than adding a second one.
        tokenHeaders.forEach { authorized.header(it, token) }
        return chain.proceed(authorized.build())
    }

    companion object {
        /**
         * Headers that carry the sign-in token: the wired account calls and the car-data calls.
         */
        private val TOKEN_HEADERS = listOf("x-gigya-id_token", "accessToken")
    }
}
