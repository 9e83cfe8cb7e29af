/*
 * Determines the device's SafetyNet security state and caches it in the TimedSecurityInfoStore.
 * launchPhoneVerification checks Google Play services availability, then processResponse runs the
 * root detector only on SUCCESS. On any other status it records GOOGLE_PLAY_UNAVAILABLE together
 * with that status code. checkPhoneState only reads the cached state, seeding UNVERIFIED_PHONE
 * when nothing is stored.
 */
package unnamed

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.pelderio.security.safetynet.models.SecurityInfo
import com.pelderio.security.safetynet.models.TimedSecurityInfo

class SafetyNetChecker(
    val context: Context,
    val cruSupport: TimedSecurityInfoStore
) {
    private fun runGooglePlayCheck(): Int {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    }

    fun processResponse(i: Int, rootDetector: SafetyNetRootDetector): TimedSecurityInfo {
        if (i == ConnectionResult.SUCCESS) {
            val checkResult = rootDetector.runSafetyNetTest()
            val timedSecurityInfo = TimedSecurityInfo(checkResult)
            // Only final results are stored, so a non-final result is returned without replacing
            // the cached state that checkPhoneState reads.
            if (checkResult.isFinalState) {
                cruSupport.createOrUpdate(timedSecurityInfo)
            }
            return timedSecurityInfo
        } else {
            val timedSecurityInfo = TimedSecurityInfo(
                SecurityInfo.GOOGLE_PLAY_UNAVAILABLE,
                true,
                i
            )
            cruSupport.createOrUpdate(timedSecurityInfo)
            return timedSecurityInfo
        }

    }

    fun launchPhoneVerification(): TimedSecurityInfo {
        val googlePlayStatus = runGooglePlayCheck()
        val safetyNetClient = SafetyNetClientProvider.provideSafetyNetClient(context)
        return processResponse(googlePlayStatus, SafetyNetRootDetector(context, safetyNetClient))
    }

    fun checkPhoneState(): TimedSecurityInfo {
        // The default is written back so later reads return the same stored value.
        val timedSecurityInfo = cruSupport.read() ?: TimedSecurityInfo(SecurityInfo.UNVERIFIED_PHONE).also {
            cruSupport.createOrUpdate(it)
        }
        return timedSecurityInfo
    }
}
