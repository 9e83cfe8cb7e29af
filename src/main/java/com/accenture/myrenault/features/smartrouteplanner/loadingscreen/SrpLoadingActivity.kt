/*
 * Shows a waiting text, reads the two end points and the parameters from the intent, and requests
 * a route for the car whose VIN the preferences hold. The LiveData result decides what happens
 * next. A success with a journey hands the journey and the same parameters to ItineraryActivity
 * and closes this screen. An error hides the progress bar and shows the failure text, and missing
 * end points stop before any request is made.
 */
package com.accenture.myrenault.features.smartrouteplanner.loadingscreen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.smartrouteplanner.itinerary.ItineraryActivity
import com.google.android.gms.maps.model.LatLng
import com.pelderio.shared.facades.Status
import dagger.android.AndroidInjection
import javax.inject.Inject
import unnamed.PreferencesManager
import unnamed.RouteViewModel
import unnamed.SrpParameters
import unnamed.getOrKey

/**
 * Plans the trip of the onboarding ("origin_key", "destination_key", "Parameter") for the current
 * car through RouteViewModel, then opens ItineraryActivity with the journey ("Itinerary") and the
 * parameters; a failure is shown in place of the message.
 */
class SrpLoadingActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var wording: Map<String, String>
    @Inject
    lateinit var prefs: PreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must stay before any use of viewModelFactory, wording or prefs; these are lateinit and
        // throw if they are read before injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_srp_loading)
        findViewById<TextView>(R.id.srp_loading_text).text = wording.getOrKey("generic_retrieving_data")

        // Missing parameters fall back to a default SrpParameters, so the route is still
        // requested; the end points have no such fallback.
        val parameters = intent.getParcelableExtra<SrpParameters>("Parameter") ?: SrpParameters()
        val origin = intent.getParcelableExtra<LatLng>("origin_key")
        val destination = intent.getParcelableExtra<LatLng>("destination_key")
        // Either end point missing ends here with the error text and no request, and the screen
        // stays open with the progress bar hidden.
        if (origin == null || destination == null) {
            showError(wording.getOrKey("srp_error_no_trip_calculated"))
            return
        }
        // The view model is scoped to this activity, and the observer is tied to its lifecycle, so
        // results stop arriving once the activity is destroyed.
        ViewModelProviders.of(this, viewModelFactory).get(RouteViewModel::class.java)
                .retrieveRoute(prefs.getCurrentCarVin(), origin, destination, parameters)
                .observe(this, Observer {
                    val journey = it.data
                    // Only a success that carries a journey moves on. A success without data, or
                    // any status other than SUCCESS and ERROR, leaves the screen as it is.
                    if (it.status == Status.SUCCESS && journey != null) {
                        startActivity(Intent(this, ItineraryActivity::class.java).putExtra("Itinerary", journey).putExtra("Parameter", parameters))
                        // finish takes this loading screen off the back stack, so going back from
                        // the itinerary skips it.
                        finish()
                    } else if (it.status == Status.ERROR) {
                        showError(wording.getOrKey("srp_error_no_trip_calculated"))
                        // After the generic text is shown, the result's own error handler also
                        // reports the error, anchored on the root view and using the wording.
                        it.errorHandler.displayError(this, findViewById(R.id.srp_loading_root), wording)
                    }
                })
    }

    private fun showError(message: String) {
        // Nothing in this screen shows the progress indicator again once it is hidden.
        findViewById<View>(R.id.srp_loading_progress).visibility = View.GONE
        findViewById<TextView>(R.id.srp_loading_text).text = message
    }
}
