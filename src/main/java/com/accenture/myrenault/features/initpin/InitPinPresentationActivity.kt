/*
 * Shows an introduction screen before PIN setup, with a swipeable pager of pairing items and a
 * page indicator kept in step with it. All visible texts come from the injected wording map
 * through getOrKey. The start button opens InitPinActivity without closing this screen. The cancel
 * button returns to MainActivity and finishes this screen. The page listener registered in
 * onCreate is removed in onDestroy.
 */
package com.accenture.myrenault.features.initpin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.accenture.myrenault.R
import com.accenture.myrenault.activities.MainActivity
import com.accenture.myrenault.ui.ViewPagerPageIndicator
import com.pelderio.myrui.myr_buttons.MyrRoundedButton
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Named
import unnamed.BaseActivity2
import unnamed.PairingPresentationPagerItem
import unnamed.PairingZePagerAdapter
import unnamed.PreferencesManager
import unnamed.ToolbarHelper2
import unnamed.getOrKey

class InitPinPresentationActivity : BaseActivity2() {
    @Inject
    lateinit var prefs: PreferencesManager
    @Inject
    @field:Named("WORDING")
    lateinit var wording: Map<String, String>
    private lateinit var viewPager: ViewPager
    private lateinit var pageIndicator: ViewPagerPageIndicator

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_init_pin_presentation)

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbar.let { ToolbarHelper2.setupToolbar(this@InitPinPresentationActivity, it, getOrKey(wording, "pin_code_page_title")) }

        //Slider
        val pairingItems = PairingPresentationPagerItem.getIviPairingItems()
        val adapter = PairingZePagerAdapter(wording)
        // The items are set on the adapter before it is attached to the pager.
        adapter.pairItems = pairingItems

        viewPager = findViewById<View>(R.id.pager) as ViewPager
        viewPager.adapter = adapter

        pageIndicator = findViewById<View>(R.id.pager_indicator) as ViewPagerPageIndicator

        // The indicator is given the item count before it starts receiving page changes, so its
        // size matches the adapter's items.
        pageIndicator.setPagerSize(pairingItems.size)
        viewPager.addOnPageChangeListener(pageIndicator)

        findViewById<TextView>(R.id.init_pin_presentation_title).text =
                getOrKey(wording, "pairing_ivi_subtitle")
        findViewById<TextView>(R.id.init_pin_presentation_subtitle).text =
                getOrKey(wording, "pairing_ivi_pincode_text")

        // The same button is looked up three times, and each lookup returns the same view from the
        // layout.
        findViewById<MyrRoundedButton>(R.id.bt_init_pin_presentation_connect).isElectric = false
        findViewById<MyrRoundedButton>(R.id.bt_init_pin_presentation_connect).text =
                getOrKey(wording, "generic_start_cta")
        // This screen is not finished here, so going back from the PIN flow can lead back to it.
        findViewById<MyrRoundedButton>(R.id.bt_init_pin_presentation_connect).setOnClickListener {
            val pinActivityIntent = Intent(this@InitPinPresentationActivity, InitPinActivity::class.java)
            startActivity(pinActivityIntent)
        }

        findViewById<TextView>(R.id.bt_init_pin_presentation_cancel).text =
                getOrKey(wording, "popin_pin_active_later")
        // This uses the same flags as InitPinActivity.goBackToMainActivity but adds no success
        // extra.
        findViewById<TextView>(R.id.bt_init_pin_presentation_cancel).setOnClickListener {
            val mainActivityIntent = Intent(applicationContext, MainActivity::class.java)
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainActivityIntent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the listener added in onCreate. Because viewPager is lateinit, this line
        // depends on onCreate having reached its assignment.
        viewPager.removeOnPageChangeListener(pageIndicator)
    }
}
