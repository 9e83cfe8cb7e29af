/*
 * Shows a legal information screen with three labelled entries whose texts come from an injected
 * wording map, and opens a bundled asset document for the entry that is tapped. The binding
 * receives the activity itself, so the layout can reach the three click methods. Injection must
 * happen first, because wording is lateinit and reading it earlier throws.
 */
package com.accenture.myrenault.features.profilesettings

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.accenture.myrenault.R
import com.pelderio.shared.utils.RenaultFileUtils
import unnamed.ActivityLauncher
import unnamed.ActivityUtils
import unnamed.BaseActivity2
import unnamed.LegalInfoActivityBindingBase
import unnamed.ToolbarHelper
import unnamed.getOrKey

class LegalInfoActivity : BaseActivity2() {

    /**
     * Maps keys to display texts and is filled by ActivityUtils.inject. Labels read it with
     * getOrKey, while the click handlers use plain get, which gives null for an absent key.
     */
    lateinit var wording: Map<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are set before the base activity sets
        // itself up.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<LegalInfoActivityBindingBase>(this, R.layout.activity_legale_info)
        binding.legalInfoActivity = this

        ToolbarHelper.setStandardToolbar(this, binding.toolbar, wording.getOrKey("terms_webview_title"))
        // The toolbar's navigation icon acts like the system back button.
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@LegalInfoActivity.onBackPressed()
            }
        })
        binding.legalInfoLabel.text = wording.getOrKey("car_offers_cgu")
        binding.termsLabel.text = wording.getOrKey("legal_page_title1")
        binding.dataPrivacyLabel.text = wording.getOrKey("legal_page_title3")
    }

    fun onTermAndConditionClick() {
        // Terms and legal info share the same title key but open different asset files.
        ActivityLauncher.open(this, wording.get("terms_webview_title"), RenaultFileUtils.getAssetFile(this, RenaultFileUtils.CGU.TERM))
    }

    fun onLegalInfoClick() {
        ActivityLauncher.open(this, wording.get("terms_webview_title"), RenaultFileUtils.getAssetFile(this, RenaultFileUtils.CGU.INFO))
    }

    fun onDataPrivacyClick() {
        // The privacy document uses its own entry's label key as the title.
        ActivityLauncher.open(this, wording.get("legal_page_title3"), RenaultFileUtils.getAssetFile(this, RenaultFileUtils.CGU.PRIVACY))
    }
}
