/*
 * Shows one Offer passed in the launching intent under "OFFER_ITEM", using data binding and an
 * injected wording map for all texts. onCreate injects first, binds the wording, then binds the
 * offer and sets up two collapsible sections for eligibility and legal text. Each section starts
 * collapsed and flips on click through ToggleClickListener. The offer's call to action opens its
 * redirect URL in a web view, and the toolbar's call-dealer item opens the dealer list. A missing
 * offer or an empty URL shows the same generic error banner.
 */
package com.accenture.myrenault.features.offers

import androidx.databinding.DataBindingUtil
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.accenture.myrenault.R
import com.accenture.myrenault.features.navigation.dealers.DealersActivity
import com.accenture.myrenault.utils.FontUtils
import com.bradeza.configurator.central.model.configuration.Konfig
import com.bradeza.torvaza.models.Offer
import unnamed.ActivityLauncher
import unnamed.ActivityUtils
import unnamed.BaseThemedActivity
import unnamed.DialogBuilder
import unnamed.OfferDetailsBindingBase
import unnamed.SnackbarHelper
import unnamed.ToggleButtonLayoutBinding
import unnamed.ToolbarHelper
import unnamed.WordingRepository
import unnamed.WordingUtils

class OfferDetailsActivity : BaseThemedActivity() {

    lateinit var konfig: Konfig
    lateinit var wording: Map<String, String>
    private lateinit var binding: OfferDetailsBindingBase
    var offer: Offer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and the binding, since wording and konfig are lateinit
        // and reading them uninjected throws.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer_details)
        binding.setWording(wording)
        setToolbar()
        // A missing intent or extra yields null and leads to the error branch, leaving the offer
        // views unbound.
        offer = intent?.getParcelableExtra("OFFER_ITEM")
        if (offer != null) {
            binding.setOffer(offer)
            // Applies the offer to the views at once instead of on the next frame.
            binding.executePendingBindings()
            // The second section shows eligibility conditions and the first shows the legal text,
            // each with its own wording key for the title.
            setComponents(binding.secondToggleLayout, "car_offers_conditions", offer?.eligibilityDescription)
            setComponents(binding.firstToggleLayout, "car_offers_cgu", offer?.legalDescription)
        } else
            showError("Error when loading Offer data from Intent")
    }

    fun openOfferWebView(view : View){
        val offerUrl = offer?.offerRedirectUrl
        // A null or empty redirect URL shows the error banner instead of opening anything.
        if (offerUrl!= null &&offerUrl.isNotEmpty()) {
            // The title comes from WordingRepository through the view's context, not from the
            // injected wording field.
            val title = WordingUtils.getOrKey(WordingRepository.getInstance(view.context).wording, "quotation_webview_title")
            ActivityLauncher.openWebView(this, title, offer!!.offerRedirectUrl!!)
        }else
            showError("Error when clic Offer CTA offerRedirectUrl")
    }
    private fun showError(error: String) {
        // The banner text is always the "banner_title_oups" wording shown in the error color on
        // the root layout.
        SnackbarHelper.showSnackbar(binding.rootLayout, WordingUtils.getOrKey(wording, "banner_title_oups"), R.color.colorError)
    }

    private fun setToolbar() {
        // The toolbar title uses the same wording key as the call-dealer menu item.
        ToolbarHelper.setStandardToolbar(this, binding.toolbar, WordingUtils.getOrKey(wording, "car_offers_call_dealer"))
    }

    /**
     * The call-dealer action the toolbar names: the dealer locator, where each dealer is called.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_offer_details, menu)
        // The item title is set at runtime from wording, replacing whatever the menu resource
        // defines.
        menu.findItem(R.id.item_call_dealer).title = WordingUtils.getOrKey(wording, "car_offers_call_dealer")
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the call-dealer item is handled here; every other item falls through to the
        // superclass.
        if (item.itemId == R.id.item_call_dealer) {
            startActivity(Intent(this, DealersActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes instead of navigating to a parent, so the user returns to whichever screen
        // launched the offer.
        finish()
        return true
    }

    private fun setComponents(toggleLayout: ToggleButtonLayoutBinding?,
                              titleKey: String,
                              description: String?) {
        // Every step uses safe calls, so a null binding skips the whole setup.
        toggleLayout?.titleText?.text = WordingUtils.getOrKey(wording, titleKey)
        toggleLayout?.titleText?.setTypeface(FontUtils.getFont(this, FontUtils.RenaultFont.REGULAR))
        DialogBuilder().clickableTV(toggleLayout?.detailText,description)
        // Starts collapsed; the listener below flips this state on each click of the button
        // layout.
        toggleLayout?.setToggled(false)
        toggleLayout?.buttonLayout?.setOnClickListener(ToggleClickListener(toggleLayout))
    }




}
