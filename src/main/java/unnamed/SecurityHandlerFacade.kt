/*
 * Shows the security UI for the current phone state at once, then again each time the view model
 * publishes a successful verification result.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pelderio.security.safetynet.models.TimedSecurityInfo
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status

class SecurityHandlerFacade {
    companion object {
        @JvmStatic
        fun handleSecurity(activity: Activity, uISecurityHandler: SecurityUiHandler, securityViewModel: SecurityViewModel) {
            uISecurityHandler.handleSecurity(activity)
            // The activity must be a LifecycleOwner or the cast throws; LiveData removes this
            // observer when the activity is destroyed.
            securityViewModel.timedSecurityInfoLiveDataResource.observe((activity as LifecycleOwner), SecurityStatusObserver(uISecurityHandler, activity))
        }

        private class SecurityStatusObserver(
            private val uiSecurityHandler: SecurityUiHandler,
            private val activity: Activity
        ) : Observer<Resource<TimedSecurityInfo>> {

            override fun onChanged(data: Resource<TimedSecurityInfo>?) {
                // Loading and error resources are ignored; only SUCCESS re-reads the state and may
                // show a popup.
                if (data?.status == Status.SUCCESS) {
                    uiSecurityHandler.handleSecurity(activity)
                }
            }
        }
    }
}
