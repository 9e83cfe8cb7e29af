/*
 * Presents the code-display step of the IVI pairing on the layout shared with the ZE flow,
 * replacing its texts with IVI wording. The continue button logs the event, starts
 * PairCheckActivity with the vehicle_IVI flag set and closes this step. The later button goes
 * home.
 */
package com.accenture.myrenault.features.accesspairing.ivi

import android.content.Intent
import android.os.Bundle
import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.PairCheckActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_pairing2_ze.*
import unnamed.ActivityUtils
import unnamed.BaseActivity2
import unnamed.NavigationHelper
import unnamed.PreferencesManager
import unnamed.ToolbarHelper2
import unnamed.getOrKey
import unnamed.screenView
import unnamed.trackEvent

/**
 * Step 2 of the IVI (OTP) pairing: tells how the code is shown in the car, then opens the checks
 * of PairCheckActivity in the IVI flow. Same screen as the ZE one, with the IVI wording.
 */
class PairingConnectIviActivity : BaseActivity2() {

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so wording is available to the toolbar and texts
        // set up below.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)

        screenView("pairing otp | step 2 activation code start", "pairing otp")

        setContentView(R.layout.activity_pairing2_ze)
        ToolbarHelper2.setupToolbar(this, toolbar, wording.getOrKey("pairing_ivi_connect_title"))

        pairing_ivi_begin_cta.setElectric(false)

        pairing_ivi_later_cta.setOnClickListener { NavigationHelper.goHome(this) }

        pairing_ivi_begin_cta.setOnClickListener {
            trackEvent("Pairing OTP", "Step 2 | Code display", "Continue")

            val intent = Intent(this, PairCheckActivity::class.java)
            // PairCheckActivity reads this boolean extra; finishing afterwards drops this step
            // from the back stack.
            intent.putExtra("vehicle_IVI", true)
            startActivity(intent)
            finish()
        }

        // The explanation text of the shared layout is replaced with the IVI one.
        pairing_ze_install_car.text = wording.getOrKey("pairing_ivi_code_explain")
    }
}
