/*
 * Reads the two spot lists from the intent only to show their sizes. It restores the switch from
 * the saved filter JSON. On apply it writes a new filter through ChargingSpotViewModel's adapter
 * under the same key it read.
 */
package com.accenture.myrenault.features.navigation.charginspot

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.accenture.myrenault.R
import renault.glue.kamareon.models.chargingspot.ChargingSpot
import unnamed.ChargingSpotViewModel
import unnamed.PreferencesManager

/**
 * Filter of the charging spot map (opened by ChargingSpotActivity with the spots of the last
 * searched place, "CHARGING_SPOT_BY_DEFAULT", and the spots shown now, "CHARGING_SPOT"). The
 * switch keeps only the usable spots. "Apply" stores the filter in the "charging_spot_filter"
 * preference, which ChargingSpotViewModel reads, and returns RESULT_OK; back returns
 * RESULT_CANCELED and changes nothing.
 */
class ChargingSpotFilterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charging_spot_filter)

        // A missing extra counts as an empty list, so the counter shows 0 instead of failing.
        val shown = intent.getParcelableArrayListExtra<ChargingSpot>("CHARGING_SPOT") ?: arrayListOf()
        val byDefault = intent.getParcelableArrayListExtra<ChargingSpot>("CHARGING_SPOT_BY_DEFAULT") ?: arrayListOf()
        findViewById<TextView>(R.id.charging_spot_filter_count).text =
                getString(R.string.map_charging_spot_filter_count, shown.size, byDefault.size)

        val switch = findViewById<Switch>(R.id.charging_spot_filter_available)
        val prefs = PreferencesManager.getInstance()
        // The switch stays unchecked when no filter is saved or when the JSON parses to null.
        switch.isChecked = prefs.getString(ChargingSpotViewModel.PREF_KEY_CHARGING_SPOT_FILTER)
                ?.let { ChargingSpotViewModel.filterAdapter.fromJson(it)?.switchActivate } ?: false

        findViewById<Button>(R.id.charging_spot_filter_apply).setOnClickListener {
            // Only the switch state is kept; the filter's two lists are written empty, which
            // replaces any lists saved before.
            val filter = ChargingSpotFilter(emptyList(), emptyList(), switch.isChecked)
            prefs.setString(ChargingSpotViewModel.PREF_KEY_CHARGING_SPOT_FILTER, ChargingSpotViewModel.filterAdapter.toJson(filter))
            // No intent data is returned; the new filter reaches the map only through the
            // preference.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
