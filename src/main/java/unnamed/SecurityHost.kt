/*
 * Lets an activity turn an SSL error into a security popup that logs the user out.
 */
package unnamed

import android.app.Activity
import com.bradeza.configurator.central.model.configuration.Konfig

interface SecurityHost {
    val renaultSecurity : ErrorDialogs

    /**
     * Returns true when the message is an SSL error and the popup was shown, so the caller stops
     * its own handling; false leaves the error to the caller.
     */
    fun handleSslError(activity: Activity, errorMessage: String?) : Boolean {
        return if (renaultSecurity.isErrorSsl(errorMessage)) {
            renaultSecurity.popupError(activity, getOrKey(wording, "security_alert_title"), getOrKey(wording, "certificate_error")){
                SessionManager.logoutAndFinish(konfig, appCleaner, activity)
            }
            true
        } else {
            false
        }
    }

    var wording: Map<String, String>

    var konfig : Konfig

    var appCleaner: DatabaseHolder
}
