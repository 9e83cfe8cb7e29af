/*
 * Keeps one SrpParameters object as the state of the form and copies it both ways. showParameters
 * writes it into the fields, and readParameters copies the fields back into it. Every action that
 * redraws, sends or saves the object (battery update, plug picker, validate, state saving) calls
 * readParameters first, so typed values survive a redraw. The object comes from the saved state or
 * from OnboardingViewModel. On validate it is stored there or erased there, depending on the keep
 * box, and it is then passed on to the loading screen.
 */
package com.accenture.myrenault.features.smartrouteplanner.onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.smartrouteplanner.loadingscreen.SrpLoadingActivity
import com.accenture.myrenault.features.smartrouteplanner.onboarding.plug_selection.PlugSelectionActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import unnamed.OnboardingViewModel
import unnamed.SrpParameters
import unnamed.ToolbarHelper
import unnamed.getOrKey

/**
 * Smart route planner, first screen (opened by NavigationFactory with "origin_key",
 * "destination_key" and "destination_name"): the trip's parameters, kept from the last trip when
 * asked, the battery level of the car, and the plugs chosen in PlugSelectionActivity. "Validate"
 * hands them to SrpLoadingActivity, which plans the trip.
 */
class OnBoardingActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var wording: Map<String, String>

    private lateinit var viewModel: OnboardingViewModel
    private lateinit var parameters: SrpParameters

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_srp_onboarding)
        // The toolbar title is the destination name passed in, or the generic itinerary wording
        // when there is none.
        ToolbarHelper.setStandardToolbar(this, findViewById<Toolbar>(R.id.toolbar), intent.getStringExtra("destination_name") ?: wording.getOrKey("poi_itinerary"))

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(OnboardingViewModel::class.java)
        // After recreation the saved copy wins, so edits not yet validated survive a rotation; on
        // a first start the view model supplies the parameters.
        parameters = savedInstanceState?.getParcelable<SrpParameters>("Parameter") ?: viewModel.retrieveParameters()

        findViewById<TextView>(R.id.srp_persons_label).text = wording.getOrKey("srp_onboarding_persons")
        findViewById<TextView>(R.id.srp_luggage_label).text = wording.getOrKey("srp_onboarding_luggage")
        findViewById<TextView>(R.id.srp_battery_label).text = wording.getOrKey("srp_onboarding_battery")
        findViewById<CheckBox>(R.id.srp_avoid_highway).text = wording.getOrKey("srp_onboarding_avoid_highway")
        findViewById<CheckBox>(R.id.srp_avoid_toll).text = wording.getOrKey("srp_onboarding_avoid_toll")
        findViewById<TextView>(R.id.srp_plugs_label).text = wording.getOrKey("srp_onboarding_plugs")
        findViewById<Button>(R.id.srp_plugs_button).text = wording.getOrKey("srp_onboarding_plugs_cta")
        findViewById<CheckBox>(R.id.srp_keep_parameters).text = wording.getOrKey("srp_onboarding_keep_parameters")
        findViewById<Button>(R.id.srp_validate).text = wording.getOrKey("generic_validate")
        // The form must be filled before any readParameters call. An empty number field keeps the
        // old value, but an unticked box would clear its flag.
        showParameters()

        // The car's current battery level replaces the one of the parameters once it is known.
        viewModel.batteryStatus.observe(this, Observer {
            // Only a non-null level is used. It overwrites the battery even when the user typed
            // another value: a typed 40 and a reported 72 end with 72 shown.
            it?.data?.batteryLevel?.let { level ->
                readParameters()
                parameters.battery = level.toDouble()
                showParameters()
            }
        })
        viewModel.fetchBatteryStatus()

        findViewById<Button>(R.id.srp_plugs_button).setOnClickListener {
            readParameters()
            // The plugs are copied into a new ArrayList, the type that putParcelableArrayListExtra
            // requires.
            val plugs = ArrayList(parameters.plugs)
            // The picker's answer comes back in onActivityResult under REQUEST_PLUGS.
            startActivityForResult(Intent(this, PlugSelectionActivity::class.java).putParcelableArrayListExtra("plugs", plugs), REQUEST_PLUGS)
        }

        findViewById<Button>(R.id.srp_validate).setOnClickListener {
            readParameters()
            // This runs on every validate, before the loading screen starts: stockParameters when
            // the keep box is ticked, eraseParameters otherwise.
            if (parameters.keepParameters) viewModel.stockParameters(parameters) else viewModel.eraseParameters()
            // The end points are forwarded exactly as received. This screen is not finished, so
            // coming back from the loading screen shows the form again.
            startActivity(Intent(this, SrpLoadingActivity::class.java)
                    .putExtra("origin_key", intent.getParcelableExtra<android.os.Parcelable>("origin_key"))
                    .putExtra("destination_key", intent.getParcelableExtra<android.os.Parcelable>("destination_key"))
                    .putExtra("Parameter", parameters))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker changes nothing. A RESULT_OK answer without the plugs extra keeps the
        // current plugs but still redraws.
        if (requestCode == REQUEST_PLUGS && resultCode == RESULT_OK) {
            data?.getParcelableArrayListExtra<Plug>("plugs")?.let { parameters.plugs = it }
            // Redrawing without readParameters is fine here, because the plug button read the form
            // just before opening the picker.
            showParameters()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The fields are read first so that the saved copy holds what is on screen, not the values
        // from the last read.
        readParameters()
        outState.putParcelable("Parameter", parameters)
        super.onSaveInstanceState(outState)
    }

    private fun showParameters() {
        findViewById<EditText>(R.id.srp_persons).setText(parameters.nbPerson.toString())
        findViewById<EditText>(R.id.srp_luggage).setText(parameters.nbLuggage.toString())
        // Shown as a whole number because toInt drops the fraction: 72.9 shows as 72, and the next
        // readParameters reads 72 back.
        findViewById<EditText>(R.id.srp_battery).setText(parameters.battery.toInt().toString())
        findViewById<CheckBox>(R.id.srp_avoid_highway).isChecked = parameters.avoidHighway
        findViewById<CheckBox>(R.id.srp_avoid_toll).isChecked = parameters.avoidToll
        // Plugs are shown by label, joined with commas; an empty list gives an empty text.
        findViewById<TextView>(R.id.srp_plugs).text = parameters.plugs.joinToString(", ") { it.label }
        findViewById<CheckBox>(R.id.srp_keep_parameters).isChecked = parameters.keepParameters
    }

    private fun readParameters() {
        // Text that does not parse as an integer keeps the previous value instead of failing: an
        // empty field leaves nbPerson as it was, and "3" sets 3.
        parameters.nbPerson = findViewById<EditText>(R.id.srp_persons).text.toString().toIntOrNull() ?: parameters.nbPerson
        parameters.nbLuggage = findViewById<EditText>(R.id.srp_luggage).text.toString().toIntOrNull() ?: parameters.nbLuggage
        // The battery field accepts decimals, so "55.5" is kept as 55.5 until the next redraw
        // truncates it.
        parameters.battery = findViewById<EditText>(R.id.srp_battery).text.toString().toDoubleOrNull() ?: parameters.battery
        // Check boxes have no invalid state, so their values always overwrite the parameters.
        parameters.avoidHighway = findViewById<CheckBox>(R.id.srp_avoid_highway).isChecked
        parameters.avoidToll = findViewById<CheckBox>(R.id.srp_avoid_toll).isChecked
        parameters.keepParameters = findViewById<CheckBox>(R.id.srp_keep_parameters).isChecked
    }

    companion object {
        /**
         * Request code that matches the plug picker's result in onActivityResult.
         */
        private const val REQUEST_PLUGS = 1
    }
}
