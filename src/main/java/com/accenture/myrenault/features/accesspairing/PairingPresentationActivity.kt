/*
 * Runs the onboarding screen shown before pairing a vehicle. onCreate reads the vehicle_IVI flag
 * into vehicleIvi first, because the title, texts, listeners and pager all branch on it. The pager
 * shows IVI items filtered by remote flags through PairingEnum, or a fixed ZE list. The connect
 * button routes to the IVI or ZE connect activity with the flag, while later and back publish a
 * PairingEvent when a current VIN is stored. generateIntent builds the launching intent, or
 * returns null for a car that cannot pair.
 */
package com.accenture.myrenault.features.accesspairing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.ivi.PairingConnectIviActivity
import com.pelderio.carrepo.models.cars.Car
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_pairing1.*
import unnamed.ActivityUtils
import unnamed.BaseActivity2
import unnamed.EventBus2
import unnamed.IviPagerAdapter
import unnamed.PairingEvent
import unnamed.PairingPagerAdapter
import unnamed.PairingPresentationPagerItem
import unnamed.PairingZePagerAdapter
import unnamed.PreferencesManager
import unnamed.RemoteFlags
import unnamed.SnackbarHelper
import unnamed.ToolbarHelper2
import unnamed.getOrKey
import unnamed.screenView
import unnamed.trackEvent

class PairingPresentationActivity : BaseActivity2() {

    @Inject
    lateinit var prefs: PreferencesManager
    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>
    @Inject
    lateinit var remoteConfig: RemoteFlags
    private var vehicleIvi = true

    var isIVI: Boolean
        get() = vehicleIvi
        set(value) {
            vehicleIvi = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pairing1)

        // A missing extra gives false; a present extra gives its value, falling back to true only
        // if extras is null. For example, an intent from generateIntent for a car without OTP
        // pairing yields false.
        vehicleIvi = if (intent.hasExtra("vehicle_IVI")) {
            intent.extras?.getBoolean("vehicle_IVI") ?: true

        } else {
            false
        }

        ToolbarHelper2.setupToolbar(this, toolbar, wording.getOrKey(if (vehicleIvi) "pairing_ivi_connect_title" else "pairing_ze_connect_title"))

        //case vehicle added
        if (intent.hasExtra("vehicle_added") && intent.extras?.getBoolean("vehicle_added") == true) {
            // The success snackbar is anchored to the title view and shows only when vehicle_added
            // is explicitly true.
            SnackbarHelper.showSnackbar(pairing_type_system_title, wording.getOrKey("add_car_success_popup_subtitle"), R.color.colorSuccess)
        }


        pairing_type_system_title.text = wording.getOrKey(if (vehicleIvi) "pairing_ivi_system_title" else "pairing_ze_system_title")
        pairing_type_subtitle.text = wording.getOrKey(if (vehicleIvi) "pairing_ivi_subtitle" else "pairing_ze_subtitle")

        pairing_ivi_connect_cta.setElectric(!vehicleIvi)
        initListeners()
        initPager()
    }

    override fun onBackPressed() {
        // TextUtils.isEmpty treats null as empty, so the !! below is reached only with a non-empty
        // VIN; without one no PairingEvent is published.
        if (!TextUtils.isEmpty(prefs.currentVin)) {
            EventBus2.publish(PairingEvent(false, false, prefs.currentVin!!))
        }
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun generateIntent(context: Context, remoteConfig: RemoteFlags, car: Car): Intent? {
            // Returns null for a car that is not pairable, so callers must check before starting
            // it; the IVI flag comes from whether OTP pairing is enabled.
            return if(car.isPairable(remoteConfig))
                Intent(context, PairingPresentationActivity::class.java)
                    .putExtra("vehicle_IVI", car.hasPairingOTPEnabled(remoteConfig))
            else
                null

        }
    }


    private fun getActivityClass(isIVI: Boolean): Class<*> {
        return if (isIVI)
            PairingConnectIviActivity::class.java
        else
            PairingConnectZeActivity::class.java
    }

    private fun initListeners() {
        pairing_ivi_connect_cta.setOnClickListener {
            trackEvent(if (isIVI) "Pairing OTP" else "Pairing ZE", "Onboarding", "Connect my vehicle")

            val intent = Intent(this, getActivityClass(isIVI))
            intent.putExtra("vehicle_IVI", isIVI)
            startActivity(intent)
            finish()
        }

        pairing_ivi_later_cta.setOnClickListener {
            trackEvent(if (isIVI) "Pairing OTP" else "Pairing ZE", "Onboarding", "Later")
            // Going through onBackPressed means the later button also publishes the PairingEvent
            // before closing.
            onBackPressed()
        }
    }

    private fun initPager() {

        val adapter: PairingPagerAdapter

        if (vehicleIvi) {
            screenView("pairing otp | onboarding", "pairing otp")
            adapter = IviPagerAdapter(wording)
            // Only enum entries whose remote flag is true appear, in declaration order; with every
            // flag off the pager is empty.
            adapter.pairItems = PairingEnum.getIviImages(remoteConfig)
        } else {
            screenView("pairing ze | onboarding", "Pairing ZE".toLowerCase())
            adapter = PairingZePagerAdapter(wording)
            adapter.pairItems = PairingPresentationPagerItem.getZePairingItems()
        }
        pager.adapter = adapter
        // A null item list counts as size 0; the indicator is hidden for zero or one page.
        pager_indicator.setPagerSize(adapter.pairItems?.size?:0)

        if (pager_indicator.getPagerSize() <= 1) {
            pager_indicator.visibility = View.GONE
        }

        pager_indicator.setSelectedIndicatorColor(if (vehicleIvi) R.color.colorRenault else R.color.colorZe)


        // Registering the indicator as a page change listener lets it receive each page change
        // from the pager.
        pager.addOnPageChangeListener(pager_indicator)
    }
}
