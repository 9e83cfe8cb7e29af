/*
 * Builds the detail page of an itinerary step from its StepPoint extra. The page has a title, then
 * one text whose non-empty lines hold the address, place data, charging time and station names.
 * Without the extra, only an unavailable-data title is shown.
 */
package com.accenture.myrenault.features.navigation.tripInformation

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.accenture.myrenault.R
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.DateTimeSplitter
import unnamed.StepPoint
import unnamed.ToolbarHelper
import unnamed.getOrKey

/**
 * Details of one step of a smart route planner itinerary, opened from ItineraryActivity with the
 * extra "stepPoint" (StepPoint); the step's place, address, charging time and stations are listed.
 */
class DetailedInformationActivity : AppCompatActivity() {

    @Inject
    lateinit var wording: Map<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so wording is set before the toolbar is built.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detailed_information)

        val stepPoint = intent.getParcelableExtra<StepPoint>("stepPoint")

        ToolbarHelper.setStandardToolbar(this, findViewById<Toolbar>(R.id.toolbar_detailed_information), wording.getOrKey("alert_details"))

        if (stepPoint == null) {
            findViewById<TextView>(R.id.tv_step_title).text = wording.getOrKey("generic_unavailable_data")
            return
        }
        // The start and the destination carry an address, the charging stops the name of their pool.
        findViewById<TextView>(R.id.tv_step_title).text =
            if (stepPoint.address.isNotEmpty()) stepPoint.address else stepPoint.nameOfPool
        val lines = ArrayList<String>()
        // Parts are joined only when non-empty: number "12" with an empty street gives "12" with
        // no trailing space. A line that ends up empty is dropped by the filter below.
        val street = listOf(stepPoint.streetNumber, stepPoint.street).filter { it.isNotEmpty() }.joinToString(" ")
        val town = listOf(stepPoint.postalCode, stepPoint.city).filter { it.isNotEmpty() }.joinToString(" ")
        // Empty fields are skipped, so the details never contain blank lines.
        listOf(street, town, stepPoint.country, stepPoint.brand, stepPoint.availabilityStatus, stepPoint.accessibility,
            stepPoint.phoneNumber).filter { it.isNotEmpty() }.forEach { lines.add(it) }
        // chargingTime is in seconds: 5400 becomes 5,400,000 ms before formatDuration. A zero or
        // negative time adds no line.
        if (stepPoint.chargingTime > 0) {
            lines.add(DateTimeSplitter.formatDuration(TimeUnit.SECONDS.toMillis(stepPoint.chargingTime.toLong())))
        }
        // A null station list adds nothing; otherwise each station name becomes its own line.
        stepPoint.chargingStations?.let { lines.addAll(it) }
        // With no lines left, the details text is empty.
        findViewById<TextView>(R.id.tv_step_details).text = lines.joinToString("\n")
    }
}
