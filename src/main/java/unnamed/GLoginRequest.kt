/*
 * Holds login credentials and turns them into a map of string request fields. The session length
 * defaults to 86400 seconds.
 */
package unnamed

data class GLoginRequest(
        val loginId: String,
        val password: String,
        val apikey: String,
        val sessionExpiration: Long = 86400L /* set to 'one day' seconds */
) {
    /**
     * sessionExpiration becomes decimal text, so the default 86400L is sent as "86400". The api
     * key goes under the key Apikey.
     */
    fun toMap() = mapOf("loginId" to loginId,
            "password" to password,
            "Apikey" to apikey,
            "sessionExpiration" to sessionExpiration.toString()
    )
}
