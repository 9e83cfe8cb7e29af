/*
 * Shows the screen reached after a successful ZE pairing, with a toolbar, a call-to-action button
 * and a Lottie animation. bindView inflates the layout through data binding, titles the toolbar
 * and fills the button, while onCreate logs a screen view and makes the button log an event and
 * then call startMainActivity. Both look the button up by the same id, so the layout must already
 * be set when onCreate does its lookup.
 */
package com.accenture.myrenault.features.accesspairing.ze

import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.os.Bundle
import com.accenture.myrenault.R
import com.accenture.myrenault.features.initpin.InitPinActivity
import com.airbnb.lottie.LottieAnimationView
import com.pelderio.myrui.myr_buttons.MyrRoundedButton
import unnamed.AnimatedToolbarBinding
import unnamed.PairingBaseActivity
import unnamed.ToolbarHelper2
import unnamed.getOrKey
import unnamed.screenView
import unnamed.trackEvent

/**
 * Congratulations page shown once the ZE pairing succeeded
 */

class ZeConnectionSuccessActivity : PairingBaseActivity() {

    protected lateinit var binding: AnimatedToolbarBinding

    override val contentLayout: Int
        get() = R.layout.activity_car_connection_success

    override val toolbarTitle: String
        get() = wording.getOrKey("pairing_ivi_connect_success_title")

    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The category is lower-cased here, so it is logged as "pairing ze", unlike "Pairing ZE"
        // in the click event.
        screenView("pairing ze | felicitation page", "Pairing ZE".toLowerCase())
        findViewById<MyrRoundedButton>(R.id.pairing_ivi_success_cta).setOnClickListener {
            trackEvent("Pairing ZE", "Pairing validated", "Go on")
            startMainActivity()
        }
    }

    override fun bindView() {
        // The layout comes from contentLayout, so this binding cast matches only while that layout
        // still produces an AnimatedToolbarBinding.
        binding = DataBindingUtil.setContentView(this, contentLayout) as AnimatedToolbarBinding
        ToolbarHelper2.setupToolbar(this, binding.toolbar, toolbarTitle)
        // The toolbar's navigation icon opens InitPinActivity instead of going back, and finish()
        // keeps this screen off the back stack.
        binding.toolbar.setNavigationOnClickListener {
            val intent = Intent(applicationContext, InitPinActivity::class.java)
            startActivity(intent)
            finish()
        }
        findViewById<MyrRoundedButton>(R.id.pairing_ivi_success_cta).text = wording.getOrKey("pairing_ze_success_cta")
        // isElectric switches the button to its ZE look, matching the ZE animation below.
        findViewById<MyrRoundedButton>(R.id.pairing_ivi_success_cta).isElectric = true

        findViewById<LottieAnimationView>(R.id.success_gif).setAnimation(R.raw.felicitations_ze)

    }
}
