/*
 * Picks the remote config minimum fetch interval in seconds by build flavor: 0 for integration and
 * valid, 1800 otherwise.
 */
package unnamed

import com.accenture.myrenault.BuildConfig

object ExpirationPolicy {
    fun findExpirationValue() = when {
        BuildConfig.FLAVOR == "integration" -> 0
        BuildConfig.FLAVOR == "valid" -> 0
        BuildConfig.FLAVOR == "prod" -> 30 * 60
        else -> 30 * 60
    }.toLong()
}
