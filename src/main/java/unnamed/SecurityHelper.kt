/*
 * Registers the observer before launching verification, so a result stored straight away still
 * reaches the handler.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.pelderio.shared.facades.Status

/**
 * Runs the device integrity check for a screen: the verification is launched through the view
 * model, and once it has stored its result the handler shows what it calls for (root or Google
 * Play services popups) on that screen.
 */
object SecurityHelper {

    @JvmStatic
    fun handleSecurity(activity: AppCompatActivity, securityHandler: SecurityUiHandler, securityViewModel: SecurityViewModel) {
        // Observes with the activity as lifecycle owner, so delivery stops once that screen is
        // destroyed.
        securityViewModel.timedSecurityInfoLiveDataResource.observe(activity, Observer { resource ->
            if (resource?.status == Status.SUCCESS) {
                securityHandler.handleSecurity(activity)
            }
        })
        securityViewModel.launchPhoneVerification()
    }
}
