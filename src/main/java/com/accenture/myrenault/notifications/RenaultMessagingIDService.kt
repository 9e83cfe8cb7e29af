package com.accenture.myrenault.notifications

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.neolane.android.v1.Neolane
import com.neolane.android.v1.NeolaneAsyncRunner
import com.neolane.android.v1.NeolaneException
import java.io.IOException
import unnamed.PreferencesManager

class RenaultMessagingIDService : FirebaseInstanceIdService() {

    /**
     * Called when the messaging token changes, so the new token is sent again for the stored
     * person.
     */
    override fun onTokenRefresh() {
        //Get updated token
        val refreshedToken: String? = FirebaseInstanceId.getInstance().getToken()
        registerDeviceToServer(this, refreshedToken, PreferencesManager.getInstance().getString("PERSON_ID"))
    }

    companion object {
        /**
         * Register new token to server for the selected person (also for the token that the
         * messaging service is handed)
         */
        fun registerDeviceToServer(context: Context, token: String?, personeId: String?) {
            // Registration is skipped when there is no token yet or no saved person; the signed-in
            // main screen asks for the token again while it is not saved.
            if (token != null && personeId != null) {
                val registrar = NeolaneAsyncRunner(Neolane.getInstance())
                registrar.registerDevice(token, personeId, null, context, TokenSaveCallback())
            }
        }
    }

    /**
     * All the mandatory override methods of the device callbacks
     * for token save callback
     */
    class TokenSaveCallback : NeolaneAsyncRunner.RequestListener {

        /**
         * Only success is recorded in preferences. Failures leave the flag as it was.
         */
        override fun onComplete(token: String, models: Any?) {
            //saved token on server
            PreferencesManager.getInstance().setBoolean("TOKEN_MESSAGING_SAVE_TO_SERVER", true)
        }

        /**
         * I/O and Neolane errors are swallowed, so a failed registration goes unreported.
         */
        override fun onIOException(ioException: IOException, o: Any?) {
            //Do nothing
        }

        override fun onNeolaneException(neolaneException: NeolaneException, o: Any?) {
        }
    }

}
