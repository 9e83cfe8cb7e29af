/*
 * Shows gas station results from a find-place response as map markers alongside a pager of station
 * pages. It supplies the view model, adapter, marker drawer, name and position mapping that the
 * generic map activity is parameterised with. Stations have no favorite styling, so only the off
 * and on icons are set. The screen view and both button events are tagged with poiType "gas
 * stations".
 */
package com.accenture.myrenault.features.navigation.gas

import com.google.android.gms.maps.GoogleMap
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.accenture.myrenault.R
import com.accenture.myrenault.ui.navigation.BottomExpandingLayout
import com.google.android.gms.maps.model.LatLng
import com.bradeza.googleservices.models.findplace.FindPlaceResponse
import com.bradeza.googleservices.models.findplace.Result
import unnamed.BaseMapActivity
import unnamed.GasPagerAdapter
import unnamed.GasViewModel
import unnamed.MarkerDrawer
import unnamed.MarkerRenderer
import unnamed.ToolbarHelper2
import unnamed.getOrKey
import unnamed.screenView
import unnamed.toGmsLatLng
import unnamed.trackEvent

class GasActivity : BaseMapActivity<FindPlaceResponse, Result, GasViewModel, GasPagerAdapter>() {

    override var iconOff = R.drawable.ic_poi_station_petit_off

    override var iconOn = R.drawable.ic_poi_station_grand_on

    override fun makeViewModel(): GasViewModel {
        return ViewModelProviders.of(this, viewModelFactory)[GasViewModel::class.java]
    }

    override fun toName(result: Result): String {
        return result.name
    }

    /**
     * The activity and wording parameters are not used; the adapter starts with an empty list.
     */
    override fun makeAdapter(activity: Activity, wording: Map<String, String>): GasPagerAdapter {
        val fragmentManager = supportFragmentManager
        return GasPagerAdapter(fragmentManager, mutableListOf())
    }

    /**
     * Titles the toolbar with the refuel wording key and attaches the adapter to the pager.
     */
    override fun persoActivity() {
        findViewById<Toolbar>(R.id.toolbar).let{
            ToolbarHelper2.setupToolbar(this, it, wording.getOrKey("autonomy_page_need_refuel"))
        }

        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
    }

    /**
     * The declared return type is the renderer abstraction, but the concrete object returned is a
     * MarkerDrawer.
     */
    override fun makeMarkerHandler(googleMap: GoogleMap?): MarkerRenderer<Result> {
        return MarkerDrawer(this,googleMap)
    }

    /**
     * Returns null when the result has no geometry or no location, so callers must handle a
     * station that has no position.
     */
    override fun toLatLng(result: Result): LatLng? {
        return result.geometry?.location?.toGmsLatLng()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString("poiType", "gas stations")
        this@GasActivity.screenView("nav | itinerary results", "Navigation".toLowerCase(), params = bundle)

        // Expands the bottom layout and shows its active group when the screen opens.
        findViewById<BottomExpandingLayout>(R.id.maps_activity).setActive(true)
        findViewById<BottomExpandingLayout>(R.id.maps_activity).findViewById<Group>(R.id.active_group).visibility = View.VISIBLE
    }

    override fun trackItineraryButton() {
        val bundle = Bundle()
        bundle.putString("poiType", "gas stations")
        // Itinerary and open-with presses log identical event labels, so analytics cannot tell
        // these two buttons apart.
        this@GasActivity.trackEvent("Navigation", "Itinerary results", "Itinerary details", params = bundle)
        super.trackItineraryButton()
    }

    override fun trackOpenWithButton() {
        val bundle = Bundle()
        bundle.putString("poiType", "gas stations")
        this@GasActivity.trackEvent("Navigation", "Itinerary results", "Itinerary details", params = bundle)
        super.trackOpenWithButton()
    }

    override fun hasSearchBar() = true
}
