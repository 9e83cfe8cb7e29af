/*
 * Turns the current phone verdict into UI: a Google Play Services dialog when the services are
 * unavailable, or a popup that logs out when the phone is rooted. Every other verdict, including
 * DEBUG, shows nothing. Logging out always goes through cleanAccount, which passes the
 * configuration and database holder to SessionManager.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import com.google.android.gms.common.GoogleApiAvailability
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.security.safetynet.models.SecurityInfo
import com.pelderio.security.safetynet.models.TimedSecurityInfo

class SecurityUiHandler(val konfig: Konfig, val appCleaner: DatabaseHolder, private val securityFacade: PhoneVerificationFacade, val wording: MutableMap<String, String>, val renaultSecurity: ErrorDialogs) {

    @Suppress("MemberVisibilityCanBePrivate")
    fun handleSecurity(activity: Activity) {
        // The verdict comes from PhoneVerificationFacade, so it is the stored one, or DEBUG in
        // debug mode.
        val checkPhoneState = securityFacade.checkPhoneState()

        when (checkPhoneState.securityInfo) {
            SecurityInfo.GOOGLE_PLAY_UNAVAILABLE -> {
                handleGoogleServicesError(activity, checkPhoneState)
            }
            SecurityInfo.ROOTED_PHONE -> {
                renaultSecurity.popUpStandardError(activity, getOrKey(wording, "security_alert_title"), getOrKey(wording, "anti_root_body")) {
                    cleanAccount(activity)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Logs out and finishes the given activity.
     */
    fun <T: Activity> cleanAccount(activity: T) {
        SessionManager.logoutAndFinish(konfig, appCleaner, activity)
    }

    private fun handleGoogleServicesError(activity: Activity, timedSecurityInfo: TimedSecurityInfo) {
        val googleApiHelper = GoogleApiAvailability.getInstance()
        // Without a stored connection result code nothing can be shown, so the method returns with
        // no dialog.
        val codeResult : Int = timedSecurityInfo.connectionResult?.toInt() ?: return

        // Resolvable errors get the non-cancelable dialog from GoogleApiAvailability; others show its
        // error string and then log out.
        if (googleApiHelper.isUserResolvableError(codeResult)) {
            // The request code 0 is passed to GoogleApiAvailability.
            val dialog: Dialog = googleApiHelper.getErrorDialog(activity, codeResult, 0)
            // Not cancelable, so the user cannot dismiss it with back and carry on while services
            // are unavailable.
            dialog.setCancelable(false)
            dialog.show()
        } else {
            val error = googleApiHelper.getErrorString(codeResult)
            renaultSecurity.popUpStandardError(activity, null, error) {
                cleanAccount(activity)
            }
        }
    }
}
