/*
 * Decides whether a phone verification is due and, if so, runs it on a cached thread pool so the
 * caller is not blocked. A verification is due when forced, when the stored verdict is unverified,
 * or when that verdict is older than thirty minutes. No check is launched, and DEBUG is reported,
 * while isDebug returns true.
 */
package unnamed

import com.pelderio.security.safetynet.models.SecurityInfo
import com.pelderio.security.safetynet.models.TimedSecurityInfo
import java.util.concurrent.Executors

class PhoneVerificationFacade(private var rootDetectorService: SafetyNetChecker) {

    private val executor = Executors.newCachedThreadPool()

    fun launchBackgroundPhoneVerification(force: Boolean = false) {
        if (shouldPursue(force)) {
            // The result is not returned here; the checker is expected to record it.
            executor.execute { rootDetectorService.launchPhoneVerification() }
        }
    }

    fun shouldPursue(force: Boolean): Boolean {
        val checkPhoneState = rootDetectorService.checkPhoneState()
        // A final verdict is kept until it ages, unless the check is forced.
        return !isDebug() && (force || checkPhoneState.securityInfo == SecurityInfo.UNVERIFIED_PHONE || timeCheck(checkPhoneState))
    }

    /**
     * For example, a verdict stamped 40 minutes ago gives 2,400,000 ms, above the 1,800,000 ms
     * limit, so it is true.
     */
    private fun timeCheck(checkPhoneState: TimedSecurityInfo): Boolean = System.currentTimeMillis() - checkPhoneState.timestamp > (30 * 60 * 1000) // older than 30 minutes

    fun checkPhoneState(): TimedSecurityInfo {
        return if (isDebug())
            TimedSecurityInfo(SecurityInfo.DEBUG)
        else
            rootDetectorService.checkPhoneState()
    }

    companion object {
        @JvmStatic
        fun isDebug(): Boolean = false
    }
}
