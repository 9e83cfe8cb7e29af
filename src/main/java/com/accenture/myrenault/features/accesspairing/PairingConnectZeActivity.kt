/*
 * Shows the second pairing step, with the toolbar title chosen by the vehicle_IVI extra from the
 * launching intent. The later button goes home, while the begin button logs an event, forwards the
 * same flag to PairCheckActivity and closes this screen.
 */
package com.accenture.myrenault.features.accesspairing

import android.content.Intent
import android.os.Bundle
import com.accenture.myrenault.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_pairing2_ze.*
import unnamed.BaseActivity2
import unnamed.ActivityUtils
import unnamed.ToolbarHelper2
import unnamed.PreferencesManager
import unnamed.NavigationHelper
import unnamed.getOrKey
import unnamed.screenView
import unnamed.trackEvent

class PairingConnectZeActivity : BaseActivity2() {

    @Inject
    lateinit var prefs: PreferencesManager

    private var isIVI = false
    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before wording is read below; reading the
        // lateinit fields earlier would throw.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)

        screenView("pairing ze | step 2 activation code start", "Pairing ZE".toLowerCase())
        // A missing extra counts as true here, unlike PairingPresentationActivity, which treats a
        // missing extra as false.
        isIVI = intent.getBooleanExtra("vehicle_IVI", true)

        setContentView(R.layout.activity_pairing2_ze)
        ToolbarHelper2.setupToolbar(this, toolbar, wording.getOrKey(if (isIVI) "pairing_ivi_connect_title" else "pairing_ze_connect_title"))

        pairing_ivi_begin_cta.setElectric(!isIVI)

        pairing_ivi_later_cta.setOnClickListener { NavigationHelper.goHome(this) }

        pairing_ivi_begin_cta.setOnClickListener {
            trackEvent("Pairing ZE", "Step 2 | Code display", "Continue")

            val intent = Intent(this, PairCheckActivity::class.java)
            intent.putExtra("vehicle_IVI", isIVI)
            startActivity(intent)
            // Finishing removes this step from the back stack, so going back from
            // PairCheckActivity skips it.
            finish()
        }

        pairing_ze_install_car.setText(wording.getOrKey("pairing_ze_code_explain"))
    }
}
