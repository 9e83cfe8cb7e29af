package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.accenture.myrenault.BuildConfig
import com.accenture.myrenault.features.signin.SignInActivity
import com.accenture.myrenault.notifications.DispatcherEnum

class Dispatcher {
    /**
     * This function creates an Intent to redirect the user to the concerned screen after a notification
     * @param context the application context is used to create the Intent
     * @param targetClass the redirection class
     * @param bundle optional bundle passed to the Intent
     * @param notificationId id of the notification, used in the Intent action
     * @return Intent
     */
    fun generateIntent(
        context: Context?,
        targetClass: Class<out Activity>?,
        bundle: Bundle? = null,
        notificationId: Int
    ): Intent {

        // A null context or target falls back to sign-in, with no bundle or action.
        return if (context != null && targetClass != null) {
            val isLogged = SessionManager.isLogged()
            // Users who are not logged in always go to sign-in, whatever the target.
            val classToDispatch = if (!isLogged) {
                SignInActivity::class.java
            } else {
                targetClass
            }

            val intent = Intent(context, classToDispatch)
            intent.putExtra("BUNDLE_INFO", bundle)

            // A distinct action per id keeps intents from being treated as equal, so pending
            // intents with different ids stay separate.
            intent.action = "NOTIFICATION_$notificationId"
            intent
        } else {
            Intent().setClassName(context?.packageName ?: BuildConfig.APPLICATION_ID, SignInActivity::class.java.name)
        }
    }

    /**
     * return class Activity from key value cmd
     * @param targetKey the key route
     */
    fun getActivityClassFromKey(targetKey: String): Class<out Activity> {
        // The key is resolved by DispatcherEnum.
        return DispatcherEnum.fromKey(targetKey)
    }

    companion object
}
