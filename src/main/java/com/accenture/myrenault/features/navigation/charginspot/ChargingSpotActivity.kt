/*
 * Shows charging spot search results on a map and a swipeable pager, built on a generic map screen
 * base class that calls these overrides for the adapter, view model, markers, names and
 * coordinates. Marker icons depend on each spot's usability status and on whether the marker is
 * selected. The filter button sends the current results and a default set to
 * ChargingSpotFilterActivity. An OK result replays the last successful request and clears the
 * views.
 */
package com.accenture.myrenault.features.navigation.charginspot

import com.google.android.gms.maps.GoogleMap
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.accenture.myrenault.R
import com.google.android.gms.maps.model.LatLng
import renault.glue.kamareon.models.chargingspot.ChargingSpot
import unnamed.BaseMapActivity
import unnamed.ChargingSpotPagerAdapter
import unnamed.ChargingSpotViewModel
import unnamed.MappableItem
import unnamed.MarkerDrawer
import unnamed.PreferencesManager
import unnamed.ToolbarHelper2
import androidx.lifecycle.ViewModelProviders
import unnamed.getOrKey
import unnamed.screenView
import unnamed.trackEvent

open class ChargingSpotActivity : BaseMapActivity<List<ChargingSpot>, ChargingSpot, ChargingSpotViewModel, ChargingSpotPagerAdapter>() {

    override var iconOn: Int = R.drawable.ic_charging_unknow_big

    override var iconOff: Int = R.drawable.ic_charging_unknow_small

    open var iconAvailableOn: Int = R.drawable.ic_charging_available_big

    open var iconAvailableOff: Int = R.drawable.ic_charging_available_small

    open var iconUnavailableOn: Int = R.drawable.ic_charging_unavailable_big

    open var iconUnavailableOff: Int = R.drawable.ic_charging_unavailable_small

    /**
     * Default set for the filter screen; it is refilled only when "new_place_selected" is true,
     * and otherwise keeps its contents between filter openings.
     */
    private val selectedSpots: ArrayList<ChargingSpot> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val params = Bundle().apply { putString("poiType", "charging stations") }
        screenView("nav | itinerary results", "Navigation".lowercase(), params = params)
        // Sets the stored filter to null on every creation, including re-creation with a saved
        // state, since savedInstanceState is not checked.
        PreferencesManager.getInstance().setString(PREF_KEY_CHARGING_SPOT_FILTER, null)
    }

    /**
     * The pager adapter starts with an empty item list.
     */
    override fun makeAdapter(activity: Activity, wording: Map<String, String>) =
            ChargingSpotPagerAdapter(supportFragmentManager, mutableListOf())

    override fun persoActivity() {
        ToolbarHelper2.setupToolbar(this, findViewById<View>(R.id.toolbar) as Toolbar?, wording.getOrKey("charge_spots_title"))

        // The cast throws if the layout has no view_pager view.
        val pager = this.findViewById<View>(R.id.view_pager) as ViewPager
        pager.adapter = adapter
    }

    override fun makeMarkerHandler(googleMap: GoogleMap?) = MarkerDrawer<ChargingSpot>(this, googleMap)

    override fun makeViewModel(): ChargingSpotViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChargingSpotViewModel::class.java)

    override fun toName(result: ChargingSpot) = result.name

    /**
     * Returns a point only when both coordinates are set; latitude 48.8 with a null longitude
     * gives null. LatLng takes latitude first.
     */
    override fun toLatLng(result: ChargingSpot): LatLng? {
        val longitude = result.longitude
        val latitude = result.latitude
        if (longitude != null && latitude != null) {
            return LatLng(result.latitude!!, result.longitude!!)
        }
        return null
    }

    override fun onFilterClicked() {
        // Snapshot of the spots currently shown in the pager, unwrapped from their mappable
        // wrappers.
        val items: List<ChargingSpot> = adapter.items.map { item -> item.itemResult }

        // After a new place search, the current results become the filter's default set
        if (PreferencesManager.getInstance().getBoolean("new_place_selected")) {
            selectedSpots.clear()
            // On the first opening after a new place, both extras carry the same spots; later
            // openings keep this earlier set as the default.
            selectedSpots.addAll(items)
            PreferencesManager.getInstance().setBoolean("new_place_selected", false)
        }
        val i = Intent(this, ChargingSpotFilterActivity::class.java)
        i.putParcelableArrayListExtra(CHARGING_SPOT_BY_DEFAULT, selectedSpots)
        i.putParcelableArrayListExtra(CHARGING_SPOT, ArrayList(items))

        startActivityForResult(i, CHARGING_SPOT_FILTER_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CHARGING_SPOT_FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // If there is no call to replay, nothing is fetched, but the views are still cleared.
            viewModel.replayLastSuccessfulCall()?.let {
                viewModel.fetchMappableItems(it)
            }

            clearViews()
        }
    }

    override fun drawMakers(mappableItemList: List<MappableItem<ChargingSpot>>?) {
        // Markers are first drawn unselected, so each gets the small icon for its status.
        markerDrawerImp.addMarkers(mappableItemList) { getIconWithState(it?.itemResult, false) }
    }

    /**
     * Matches the status string exactly: "usable" with isActivate true gives iconAvailableOn. A
     * null spot or status, or any other string, falls back to the generic unknown icons.
     */
    override fun getIconWithState(itemResult: ChargingSpot?, isActivate: Boolean): Int {
        return when (itemResult?.availabilityStatus?.usabilityStatus) {
            USABLE -> {
                if (isActivate) iconAvailableOn else iconAvailableOff
            }

            NOT_USABLE -> {
                if (isActivate) iconUnavailableOn else iconUnavailableOff
            }

            else -> {
                if (isActivate) iconOn else iconOff
            }
        }
    }

    /**
     * Both itinerary and open-with buttons log the same "Itinerary details" event with the poiType
     * parameter before the base tracking runs.
     */
    override fun trackItineraryButton() {
        val params = Bundle().apply { putString("poiType", "charging stations") }
        trackEvent("Navigation", "Itinerary results", "Itinerary details", params = params)
        super.trackItineraryButton()
    }

    override fun trackOpenWithButton() {
        val params = Bundle().apply { putString("poiType", "charging stations") }
        trackEvent("Navigation", "Itinerary results", "Itinerary details", params = params)
        super.trackOpenWithButton()
    }

    override fun hasFilter() = true

    override fun hasSearchBar() = true

    companion object {

        private const val CHARGING_SPOT = "CHARGING_SPOT"
        private const val CHARGING_SPOT_BY_DEFAULT = "CHARGING_SPOT_BY_DEFAULT"
        /**
         * Request code that onActivityResult checks to recognise the filter screen's reply.
         */
        private const val CHARGING_SPOT_FILTER_REQUEST_CODE = 1234
        private const val USABLE = "usable"
        private const val NOT_USABLE = "not usable"
        private const val PREF_KEY_CHARGING_SPOT_FILTER = "charging_spot_filter"
    }
}
