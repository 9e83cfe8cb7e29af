package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.accenture.myrenault.features.unloggedhome.LoginActivity
import com.gigya.socialize.android.GSAPI
import com.bradeza.configurator.central.model.configuration.Konfig
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Object that contains the responsibility of Session management.
 * Provide a mechanism to ask if user is logged in.
 * And generic logout, that doesn't finish activity
 */
object SessionManager {
    /**
     * Execute all the necessary clean operations after a session logout.
     * Gigya logout and clean of the application data
     */
    @JvmStatic
    fun logout(konfig: Konfig, appCleaner: DatabaseHolder, context: Context) {
        // logout gigya
        GigyaLogout.logOut(konfig, context)

        // clean application data
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        // The wipe runs on its own thread, so logout returns before the data is cleared.
        executor.execute { appCleaner.clearAll() }
        // Shutdown still lets the queued wipe finish and only stops new tasks, so the single
        // thread ends afterwards.
        executor.shutdown()
    }

    /**
     * Execute a logout, open the login screen and finish the activity.
     */
    @JvmStatic
    fun logoutAndFinish(konfig: Konfig, appCleaner: DatabaseHolder, activity: Activity) {
        // Logout runs first, so its data wipe is already queued before the login screen opens.
        logout(konfig,appCleaner, activity)
        with(activity) {
            val intent = Intent(activity, LoginActivity::class.java)
            // With CLEAR_TOP, an existing LoginActivity in the task comes to the front and the
            // activities above it are closed.
            intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
    }

    /**
     * Determine if gigya session is logged and valid
     */
    @JvmStatic
    fun isLogged() : Boolean {
        val gigya = GSAPI.getInstance()
        // A missing session counts as not logged in, the same as an invalid one.
        return (gigya.session?.isValid == true)
    }

}
