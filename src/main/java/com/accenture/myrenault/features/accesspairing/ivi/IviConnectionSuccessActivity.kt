/*
 * Shows the IVI pairing success page from a data-bound layout. bindView inflates the layout, sets
 * up the toolbar and fills in the wording. onCreate then wires the button so it logs the event and
 * opens the PIN presentation.
 */
package com.accenture.myrenault.features.accesspairing.ivi

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.accenture.myrenault.R
import com.accenture.myrenault.features.initpin.InitPinPresentationActivity
import unnamed.LottieButtonBindingBase
import unnamed.PairingBaseActivity
import unnamed.ToolbarHelper2
import unnamed.getOrKey
import unnamed.screenView
import unnamed.trackEvent

/**
 * Congratulations page shown once the IVI (OTP) pairing succeeded. Remote services of a paired
 * IVI car need a PIN, so going on leads to the PIN presentation.
 */
class IviConnectionSuccessActivity : PairingBaseActivity() {

    /**
     * Set in bindView. onCreate reads binding.button after super.onCreate, so bindView must
     * already have run by that point.
     */
    protected lateinit var binding: LottieButtonBindingBase

    override val contentLayout: Int
        get() = R.layout.activity_ivi_connection_success

    override val toolbarTitle: String
        get() = wording.getOrKey("pairing_ivi_connect_success_title")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenView("pairing otp | felicitation page", "pairing otp")
        binding.button.setOnClickListener {
            trackEvent("Pairing OTP", "Pairing validated", "Go on")
            startActivity(Intent(applicationContext, InitPinPresentationActivity::class.java))
            // Finishing removes the success page from the back stack, so going back from the PIN
            // screen does not return here.
            finish()
        }
    }

    override fun bindView() {
        binding = DataBindingUtil.setContentView(this, contentLayout)
        ToolbarHelper2.setupToolbar(this, binding.toolbar, toolbarTitle)
        // Back from this page goes home: the pairing itself is done.
        binding.toolbar.setNavigationOnClickListener { startMainActivity() }
        binding.title.text = wording.getOrKey("pairing_ivi_connect_success_info")
        binding.button.text = wording.getOrKey("pairing_ivi_success_cta")
    }
}
