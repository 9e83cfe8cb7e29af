/*
 * Shows the car's autonomy from two LiveData streams in AutonomyViewModel, one for the car and one
 * for its cockpit. onCreate binds the layout with the translation map and subscribes to both
 * streams, and onStart hands the stored VIN to the view model each time the screen starts. The car
 * result decides whether the electric section and its pie chart are shown. The cockpit result
 * fills the summary and, for electric cars, the battery level. Either may arrive first, so each
 * handler reads the other's latest value.
 */
package com.accenture.myrenault.features.autonomy

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.accenture.myrenault.R
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import renault.glue.kamareon.models.Cockpit
import unnamed.AutonomyBinding
import unnamed.AutonomyViewModel
import unnamed.BannerActivity
import unnamed.CockpitSummary
import androidx.lifecycle.Observer
import unnamed.PreferencesManager
import unnamed.SnackbarHelper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import unnamed.ActivityUtils
import unnamed.applyBatteryLevel
import unnamed.setupElectricAutonomy
import unnamed.setDefaultDisplay
import com.github.mikephil.charting.charts.PieChart

class AutonomyActivity : BannerActivity() {

    private lateinit var autonomyViewModel: AutonomyViewModel

    lateinit var prefs: PreferencesManager

    private lateinit var binding: AutonomyBinding

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var trad: Map<String, String>

    /**
     * ActivityUtils.inject runs before super.onCreate so that prefs, viewModelFactory and trad
     * are set before anything reads them.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_autonomy) as AutonomyBinding
        // The layout reads its texts from this map, so it must be set before the first bind.
        binding.trad = trad

        setupToolBar()

        setTitle(trad["autonomy_page_title"])

        // Create the viewModel from the factory to load the data
        autonomyViewModel = ViewModelProviders.of(this, viewModelFactory).get(AutonomyViewModel::class.java)
        subscribeViewModel(autonomyViewModel)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including returns from other screens, so the view model gets
        // the current preference VIN each time.
        autonomyViewModel.setVin(prefs.vin)
    }

    private fun setupToolBar() {
        findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.let {
            it.setDefaultDisplay()
            it.setDisplayHomeAsUpEnabled(true)
        }
        // The up arrow closes this activity rather than navigating to a parent.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    private fun subscribeViewModel(viewModel: AutonomyViewModel) {
        viewModel.car.observe(this, Observer { resource -> handleCarResource(resource) })
        viewModel.cockpit.observe(this, Observer { resource -> handleCockpitResource(resource) })
    }

    private fun handleCarResource(resource: Resource<Car>?) {

        if (resource == null) {
            return
        }
        // LOADING changes nothing, so earlier content stays on screen until SUCCESS or ERROR
        // arrives.
        when (resource.status) {
            Status.LOADING -> {
            }
            Status.SUCCESS -> {
                val car = resource.data
                // A missing car or a null isElectric counts as not electric. For example, data =
                // null gives false, which hides the electric section.
                val isElectric = car?.isElectric ?: false
                if (isElectric) {
                    findViewById<PieChart>(R.id.pie_chart_elec_autonomy).setupElectricAutonomy()
                    // A cockpit that came before the car is drawn now.
                    autonomyViewModel.cockpit.value?.let { bindCockpit(it.data) }
                }
                // This is set for every successful car, so a non-electric result turns the
                // electric section off again.
                binding.electric = isElectric
            }
            // The message reads "Error during Car loading.", built from the class's simple name.
            Status.ERROR -> SnackbarHelper.showSnackbar(binding.coordinator,
                String.format(
                    "Error during %s loading.",
                    Car::class.java.simpleName
                ), R.color.error_color)
            else -> { }
        }
    }

    private fun handleCockpitResource(resource: Resource<Cockpit>?) {
        resource?.let {
            // Cockpit data is bound before the status is checked, so an ERROR resource still binds
            // its data, even when that data is null.
            bindCockpit(it.data)
            when (it.status) {
                // Gives "Error during Cockpit loading."; format has no arguments here.
                Status.ERROR -> SnackbarHelper.showSnackbar(binding.coordinator,
                    String.format(
                        "Error during " + Cockpit::class.java.simpleName + " loading."
                    ), R.color.error_color)
                else -> { }
            }
        }
    }

    private fun bindCockpit(data: Cockpit?) {
        // Both the bound summary and the total text come from one CockpitSummary, so they show the
        // same values.
        val cockpitSummary = CockpitSummary.from(data, "Km")
        binding.autonomy = cockpitSummary
        binding.contentAutonomyPage.totalValueView.text = cockpitSummary.fuelAutonomy
        val carResource =
            autonomyViewModel.car.value as Resource<Car>?

        carResource?.data?.isElectric?.let {
            // Only a known, electric car gets the battery level; null or false skips the chart.
            if (it) {
                // The battery level is the cockpit's level; without one the chart is left as it is.
                data?.fuelLevel?.let { level -> findViewById<PieChart>(R.id.pie_chart_elec_autonomy).applyBatteryLevel(level.toInt()) }
            }
        }
    }

    /**
     * Closes the screen with RESULT_OK so the calling activity can react to the request.
     */
    fun nearestFuelStationButton(view: View) {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
