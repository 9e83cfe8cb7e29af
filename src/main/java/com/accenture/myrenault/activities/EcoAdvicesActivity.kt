/*
 * The sections are built once in onCreate. For each AdviceType, the Konfig gives a cap and an
 * image URL. Each configured kind gets one inflated section appended to the container in enum
 * order. The section's title and lines come from the injected wording map.
 */
package com.accenture.myrenault.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.accenture.myrenault.R
import com.accenture.myrenault.models.advices.AdviceType
import com.bradeza.configurator.central.model.configuration.Konfig
import com.bumptech.glide.Glide
import javax.inject.Inject
import unnamed.ActivityUtils
import unnamed.BaseActivity
import unnamed.ToolbarHelper
import unnamed.getOrKey

/**
 * Eco-driving advices: one section per advice kind that the car page of the Konfig configures (a cap
 * above zero), with its picture and its advices, the wording keys "<prefix>_1" to "<prefix>_<cap>".
 */
class EcoAdvicesActivity : BaseActivity() {

    @Inject
    lateinit var konfig: Konfig
    @Inject
    lateinit var headers: Map<String, @JvmSuppressWildcards String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so konfig and headers are set before anything reads
        // them.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eco_advices)
        ToolbarHelper.setStandardToolbar(this, findViewById(R.id.toolbar), headers.getOrKey("carpage_ecodrive_advises"))

        val container = findViewById<LinearLayout>(R.id.ecoAdvicesContainer)
        val inflater = LayoutInflater.from(this)
        AdviceType.values().forEach { adviceType ->
            val maxAdviseNb = adviceType.getMaxAdviseNb(konfig)
            // A cap of zero or below skips the kind, so no empty section is added.
            if (maxAdviseNb > 0) {
                // Inflated with attachToRoot false, so it takes the container's layout params;
                // addView below attaches it.
                val section = inflater.inflate(R.layout.item_eco_advice, container, false)
                section.findViewById<TextView>(R.id.txtAdviceTitle).text = headers.getOrKey(adviceType.prefixWordingKey)
                section.findViewById<TextView>(R.id.txtAdviceText).text =
                    (1..maxAdviseNb).joinToString("\n") { headers.getOrKey("${adviceType.prefixWordingKey}_$it") }
                val imageUrl = adviceType.getImageUrl(konfig)
                // With a null or empty URL, the picture view keeps whatever the layout gives it.
                if (!imageUrl.isNullOrEmpty()) {
                    Glide.with(this).load(imageUrl).into(section.findViewById<ImageView>(R.id.ivAdvicePicture))
                }
                container.addView(section)
            }
        }
    }
}
