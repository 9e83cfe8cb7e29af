/*
 * Starts MainActivity, then finishes the calling activity whether or not the flags already removed
 * it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.accenture.myrenault.activities.MainActivity

/**
 * Leaves a flow for the home screen: MainActivity is brought back with the screens above it
 * cleared, and the calling screen is finished.
 */
object NavigationHelper {

    @JvmStatic
    fun goHome(activity: Activity) {
        val intent = Intent(activity.applicationContext, MainActivity::class.java)
        // CLEAR_TOP finishes the activities above an existing MainActivity in its task instead of
        // stacking a new copy on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
