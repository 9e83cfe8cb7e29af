/*
 * Shows the rate dialog at most once for each checker instance; config and wording must be
 * assigned before checkShowRate runs, because both are lateinit and read while the dialog content
 * is built.
 */
package unnamed

import android.app.Activity
import com.accenture.myrenault.activities.MainActivity
import com.bradeza.configurator.central.model.configuration.Konfig

class AppRateChecker {

    lateinit var config: Konfig

    lateinit var wording: Map<String, String>

    /**
     * Set only after the dialog is built and initialised, so later calls on this instance skip it.
     */
    private var rateDialogShown = false

    fun checkShowRate(activity: Activity) {
        if (!rateDialogShown) {
            val dialog = RateDialogHelper(activity)
                .setContent(MainActivity.setUpRateDialog(activity, config, wording))
                .build()
            dialog.create().init()
            rateDialogShown = true
        }
    }
}
