package unnamed

import android.app.Activity
import com.bradeza.configurator.central.model.configuration.Konfig

/**
 * Screens that call the back end implement this to handle certificate and pin failures: the
 * security popup is shown, and closing it signs the user out and opens the login screen.
 */
interface SslErrorHandler {

    var konfig: Konfig

    var wording: Map<String, String>

    var renaultSecurity: ErrorDialogs

    var appCleaner: DatabaseHolder

    /**
     * Returns true when the message reports an SSL failure and the popup was shown, false when the
     * caller should show its own error.
     */
    fun handleSslError(activity: Activity, msg: String?): Boolean {
        if (!renaultSecurity.isErrorSsl(msg)) {
            return false
        }
        renaultSecurity.popupError(activity, wording.getOrKey("security_alert_title"), wording.getOrKey("certificate_error")) {
            SessionManager.logoutAndFinish(konfig, appCleaner, activity)
        }
        return true
    }
}
