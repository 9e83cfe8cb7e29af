/*
 * Base for pairing activities. On creation it injects dependencies, lets the subclass bind its
 * view and then clears a stored token. It also offers a way back to the main screen that flags the
 * pairing as successful.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.accenture.myrenault.activities.MainActivity

abstract class PairingBaseActivity : BaseActivity2() {

    lateinit var ultimateHelperApplication: ActivityLayoutManager

    lateinit var preferencesManager: PreferencesManager

    lateinit var firebaseRemoteConfigManager: RemoteFlags

    protected abstract val contentLayout: Int
    protected abstract val toolbarTitle: String

    protected lateinit var wording: Map<String, String>


    /******************************************************
     * Life cycle
     ******************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so the lateinit managers are set before bindView and
        // super.onCreate can reach them; preferencesManager is then used just below.
        ActivityUtils.inject(this)
        bindView()
        super.onCreate(savedInstanceState)

        // Runs on every creation of a pairing activity, including recreation after a configuration
        // change.
        preferencesManager.setString("KAMEREON_TOKEN", null)
    }


    /******************************************************
     * Main functions
     ******************************************************/
    fun startMainActivity() {
        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            // CLEAR_TOP drops the activities above an existing MainActivity in the task, and the
            // extra tells it that pairing succeeded; finish() then closes this screen as well.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            putExtra("pairing_Success", true)
        }
        startActivity(intent)
        finish()
    }


    /******************************************************
     * UI
     ******************************************************/
    protected abstract fun bindView()
}
