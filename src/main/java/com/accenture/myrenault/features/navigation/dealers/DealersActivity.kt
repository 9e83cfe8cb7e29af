/*
 * Shows dealer search results as map markers paired with a swipeable pager of dealer pages, and
 * keeps the highlighted marker, the view model's selected place and each dealer's favorite flag in
 * step. Swiping a page restyles the previous and new markers, then records the new item as the
 * selected place. A favorite toggle restyles every marker and rebinds the pager. The screen view
 * and button events are tagged with poiType "dealers".
 */
package com.accenture.myrenault.features.navigation.dealers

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
import com.pelderio.carrepo.models.dealers.DataItem
import com.pelderio.carrepo.models.dealers.SearchDealersResponse
import unnamed.BaseMapActivity
import unnamed.DealerPagerAdapter
import unnamed.DealersViewModel
import unnamed.FavoriteChangeListener
import unnamed.MappableItem
import unnamed.MarkerDrawer
import unnamed.MarkerIconFactory
import unnamed.MarkerRenderer
import unnamed.ToolbarHelper
import unnamed.getOrKey
import unnamed.screenView
import unnamed.toGmsLatLng
import unnamed.trackEvent

open class DealersActivity : BaseMapActivity<Pair<SearchDealersResponse,DataItem?>, DataItem, DealersViewModel, DealerPagerAdapter>(),
    FavoriteChangeListener{

    /**
     * Passes both the plain small icon and the favorite icon, so the drawer can style favorite
     * dealers differently from the start.
     */
    override fun drawMakers(mappableItemList: List<MappableItem<DataItem>>?) {
        markerDrawerImp.addMarkers(mappableItemList,iconOff, iconFavoriteOff)
    }

    override fun makeMarkerHandler(googleMap: GoogleMap?): MarkerDrawer<DataItem> {
        return MarkerDrawer(this,googleMap)
    }

    override var iconOff = R.drawable.ic_poi_dealer_petit_off_on

    override var iconOn = R.drawable.ic_poi_dealer_grand_off_on

    /**
     * Open so a subclass can supply its own favorite icon; redrawFavorite also builds its icon
     * factory from this value.
     */
    open var iconFavoriteOff = R.drawable.favorite

    override fun makeViewModel(): DealersViewModel {
        return ViewModelProviders.of(this, viewModelFactory)[DealersViewModel::class.java]
    }

    override fun makeAdapter(activity: Activity, wording: Map<String, String>): DealerPagerAdapter {
        return DealerPagerAdapter(supportFragmentManager, mutableListOf())
    }

    override fun toName(result: DataItem): String {
        return result.name
    }

    /**
     * The order matters here: activateMarker must see the previous selection before selectedPlace
     * is overwritten at the end.
     */
    override fun onPageSelected(position: Int) {
        onPoiChanged(position)
        // Picks the icon that the previously selected marker falls back to: the favorite icon if
        // that dealer is a favorite, otherwise iconOff. With no previous selection, it uses
        // iconOff.
        val iconFavoriteActivated = viewModel.selectedPlace.value?.let {
            if(it.favorite) {
                iconFavoriteOff
            } else {
                iconOff

            }
        }?:iconOff

        // For example, swiping from a favorite dealer on page 0 to page 1 passes the old item with
        // iconFavoriteOff and the page 1 item with iconOn.
        markerDrawerImp.activateMarker(viewModel.selectedPlace.value, adapter.items[position],iconOn, iconFavoriteActivated)
        viewModel.selectedPlace.value = adapter.items[position]
    }

    override fun toLatLng(result: DataItem): LatLng? {
        return result.geolocalization?.toGmsLatLng()
    }

    override fun onFavoriteChanged(isChecked: Boolean, dealerId: String?) {
        redrawFavorite(isChecked, dealerId)
    }

    /**
     * Each item becomes a favorite only if its dealerId matches and isChecked is true. With items
     * A, B, C, checking B gives false, true, false, and unchecking B clears all three.
     */
    open fun redrawFavorite(isChecked: Boolean, dealerId: String?) {
        // The pager's current index must lie within adapter.items, or this lookup fails.
        val currentMappableItem = adapter.items[findViewById<ViewPager>(R.id.view_pager).currentItem]
        val dealerOnScreen = currentMappableItem.itemResult.dealerId

        adapter.items.forEach {

            it.favorite = (dealerId == it.itemResult.dealerId) && isChecked
            // Marks the dealer now shown in the pager, so its marker is toggled as the open one
            // while the others are redrawn closed.
            val toOpen = it.itemResult.dealerId == dealerOnScreen

            markerDrawerImp.toggleMarker(it.marker,MarkerIconFactory(iconOff, iconOn, iconFavoriteOff),it.favorite, toOpen)
        }
        // Rebinds the pager pages so they show the new favorite flags.
        findViewById<ViewPager>(R.id.view_pager).adapter?.notifyDataSetChanged()
    }

    /**
     * Sets the toolbar title from the wording map, then attaches the adapter to the pager.
     */
    override fun persoActivity() {
        findViewById<Toolbar>(R.id.toolbar).let{
            ToolbarHelper.setStandardToolbar(this, it, wording.getOrKey("more_poi_dealerships"))
        }
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = Bundle()
        bundle.putString("poiType", "dealers")
        // The category argument evaluates to "navigation".
        this@DealersActivity.screenView("nav | itinerary results", "Navigation".toLowerCase(), params = bundle)

        // Expands the bottom layout and makes its active group visible as soon as the screen is
        // created.
        findViewById<BottomExpandingLayout>(R.id.maps_activity).setActive(true)
        findViewById<BottomExpandingLayout>(R.id.maps_activity).findViewById<Group>(R.id.active_group).visibility = View.VISIBLE
    }

    override fun trackItineraryButton() {
        val bundle = Bundle()
        bundle.putString("poiType", "dealers")
        // Logs the same "Itinerary details" event as trackOpenWithButton before the base handling
        // runs.
        this@DealersActivity.trackEvent("Navigation", "Itinerary results", "Itinerary details", params = bundle)
        super.trackItineraryButton()
    }

    override fun trackOpenWithButton() {
        val bundle = Bundle()
        bundle.putString("poiType", "dealers")
        this@DealersActivity.trackEvent("Navigation", "Itinerary results", "Itinerary details", params = bundle)
        super.trackOpenWithButton()
    }

    override fun hasSearchBar() = true
}
