package unnamed

import android.content.Context
import com.gigya.socialize.android.GSAPI
import com.bradeza.configurator.central.model.configuration.Konfig

/**
 * Object that contain the logic related with the Gigya Logout process.
 */
object GigyaLogout {

    /**
     * Using GSAPI singleton instance
     * Provide a way to perform a logout in all scenarios.
     * 1º If Gigya has an app context and a valid session, perform the logout
     * 2º Otherwise, if Gigya is not initialized, start it and perform the logout
     */
    @JvmStatic
    fun logOut(konfig: Konfig, context: Context) {
        val gigya = GSAPI.getInstance()
        // Logout runs directly only when Gigya has a context and a valid session.
        if (gigya.appContext != null && gigya.session != null &&
                gigya.session?.isValid == true) {
            //we assume gigya was already initialized and a valid login was done
            GSAPI.getInstance().logout()
        } else {
            //gigya may not be initialized in this install, so we initialize it and try to logout
            val gigyaApiKey = konfig.gigyaTarget.apikey

            // Initialization is attempted only once; in a later call on this path no logout
            // happens at all.
            if (!GigyaInitializer.initialized) {
                GigyaInitializer.initGigya(context, gigyaApiKey)
                GSAPI.getInstance().logout()
            } else {
                // The exception is only created and never thrown, so this branch does nothing.
                NullPointerException("GSAPI context == null")
            }
        }
    }
}
