package unnamed

import com.accenture.myrenault.notifications.RenaultMessagingIDService
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import java.io.IOException
import java.util.concurrent.Callable

/**
 * Callable wrapper so the token fetch can run through the reactive chain on a worker scheduler.
 */
internal class TokenFetcher : Callable<Unit> {

    override fun call() {
        fetchToken()
    }

    companion object {
        /**
         * Requests the Firebase instance id token and registers it for the stored person.
         * An IOException is ignored.
         */
        private fun fetchToken() {
            try {
                // The call can block on the network, so it must not run on the main thread.
                RenaultMessagingIDService.registerDeviceToServer(FirebaseApp.getInstance().applicationContext,
                        FirebaseInstanceId.getInstance().token, PreferencesManager.getInstance().getString("PERSON_ID"))
            } catch (e: IOException) {
            }
        }
    }
}
