package unnamed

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
         * Requests the Firebase instance id token.
         * An IOException is ignored.
         */
        private fun fetchToken() {
            try {
                // The call can block on the network, so it must not run on the main thread.
                FirebaseInstanceId.getInstance().token
            } catch (e: IOException) {
            }
        }
    }
}
