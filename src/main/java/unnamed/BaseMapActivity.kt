/*
 * Shows a Google map above a swipeable pager of places and keeps the map markers, the current
 * pager page and the view model's selected place in step. onCreate builds the views and view
 * models and asks for the map asynchronously. onMapReady then wires the camera, marker, location
 * and permission listeners and starts observing the view model's mappable items, whose results go
 * through handleSuccess or handleError. Camera-idle events either reload data for the visible
 * bounds or reveal a search-area button, depending on the refreshOnCameraIdle and
 * skipSearchAreaButton flags. Subclasses supply the adapter, view model, marker renderer, icons,
 * and the mapping from an item to a position and a name.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.test.espresso.IdlingResource
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.accenture.myrenault.R
import com.accenture.myrenault.features.navigation.permissions.MapPermissionChecker
import com.accenture.myrenault.features.navigation.search.CustomPlaceAutocompleteFragment
import com.accenture.myrenault.features.navigation.utils.MRLocationListener
import com.accenture.myrenault.ui.navigation.BottomExpandingLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.maps.android.PolyUtil
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.myrui.myr_buttons.MyrRoundedButton
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import com.pelderio.shared.testing.SimpleIdlingResource
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.srp.SendToCarAttributes

/**
 * The view model builds its calls from the map's LatLngBounds. K must be both a PagerAdapter and a
 * MappableList<V>, so one object holds the items and backs the pager. The activity implements the
 * page, scroll, marker and map-ready callbacks itself and registers this as the listener.
 */
@SuppressLint("RestrictedApi")
abstract class BaseMapActivity<S, V, T : BaseMappableViewModel<S, V, LatLngBounds>, K : PagerAdapter> :
    BaseThemedActivity(),
    ViewPager.OnPageChangeListener,
    PercentageScrollListener,
    GoogleMap.OnMarkerClickListener,
    OnMapReadyCallback,
    HasSupportFragmentInjector,
    EasyPermissions.PermissionCallbacks
        where K : MappableList<V> {

    // Created by makeAdapter in onCreate. Code here reads items[viewPager.currentItem] as the item
    // on the current page, so item positions are expected to match pager pages.
    lateinit var adapter: K
    // Obtained through the injected factory; its response LiveData is consumed by
    // SendToCarObserver.
    private lateinit var sendToCarViewModel: SendToCarViewModel
    // Assigned only in onMapReady, so onPageSelected, onMarkerClick and drawMakers must not run
    // before the map is ready.
    lateinit var markerDrawerImp: MarkerRenderer<V>
    // Built by makeViewModel in onCreate; selectedPlace holds the highlighted item and
    // mappableItems delivers search results.
    lateinit var viewModel: T
    // Read only by the certificate-error logout in SendToCarObserver. It is lateinit and not
    // assigned in this class, so it has to be set before that path runs.
    lateinit var konfig: Konfig
    lateinit var fusedLocationClient: FusedLocationProviderClient
    // Feature flags are read through getBoolean with string keys, and carListCache supplies the
    // current car. appCleaner and security are used only on the certificate-error path.
    @Inject lateinit var remoteConfig: RemoteFlags
    @Inject lateinit var carListCache: CarListViewModel
    @Inject lateinit var appCleaner: DatabaseHolder
    @Inject lateinit var security: ErrorDialogs

    // Taken from the "search-address" extra or set by the search bar. When it carries a latLng,
    // location fixes neither zoom nor start a new search.
    protected var searchResult: SearchResult? = null
    // Start point for itineraries and for makeCall. It is seeded from the "location-address" extra
    // and replaced by the first location fix.
    protected var origin: LatLng? = null
    // Set only from a location fix. The my-location button prefers it over origin, and it is the
    // centre of the reachable-area circle.
    private var lastLocation: LatLng? = null
    private lateinit var permissionChecker: MapPermissionChecker
    private var mrLocationListener: MRLocationListener? = null
    // Null unless getIdlingResource was called, so markIdle is skipped in normal runs.
    private var mIdlingResource: SimpleIdlingResource? = null

    // Returned by supportFragmentInjector so Dagger can inject this activity's fragments.
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Suppress("OverridingDeprecatedMember")
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    // Null until onMapReady; every map call uses ?. so actions before that do nothing on the map.
    private var mMap: GoogleMap? = null
    private lateinit var viewPager: ViewPager
    // Used from onCreate onward, starting with makeAdapter, so it must already be assigned when
    // onCreate runs.
    lateinit var wording: Map<String, String>
    // Konfig key to visibility value, consulted by activateButton.
    private var visibilityMap: Map<String, Any>? = null
    // Set just before a programmatic zoom so the resulting camera idle does not reveal the
    // search-area button; cleared after every idle.
    private var skipSearchAreaButton = false
    // When true, the next camera idle reloads data for the visible bounds instead of offering the
    // button. It is set once in onMapReady and after each search-bar pick, and cleared after every
    // idle.
    private var refreshOnCameraIdle = false
    private lateinit var animFadeIn: Animation
    private lateinit var animFadeOut: Animation
    // These three flags record which overlay controls should be shown, so onScrollChanged can hide
    // them past 90% and restore only those afterwards.
    private var isSearchAreaButtonVisible = false
    private var isReachableAreaButtonVisible = false
    private var isReachableAreaButtonTextVisible = false
    // Encoded polyline that PolyUtil decodes into the polygon. It takes precedence over the radius
    // when it is non-empty.
    private var reachableAreaPolyline : String? = null
    // Radius in kilometres, multiplied by 1000 for the circle; 0.0 means no circle.
    private var reachableAreaRadius : Double = 0.0
    private var reachableAreaText: String? = null
    // A non-null shape means that shape is on the map. The toggle in initReachableArea relies on
    // this.
    private var reachableAreaCircle : Circle? = null
    private var reachableAreaPolygon: Polygon? = null
    // Requested state, seeded from the "reachable_area_active" extra. While true, onMapReady,
    // clearViews and the first location fix redraw the area.
    private var reachableAreaActive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection has to happen before super.onCreate so the @Inject fields are ready for
        // the code below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)
        viewPager = findViewById(R.id.view_pager)
        visibilityMap = KonfigRepository.getInstance(applicationContext).visibilityMap
        // Both extras are parcelables and stay null when the launching intent lacks them.
        origin = intent.getParcelableExtra("location-address")
        searchResult = intent.getParcelableExtra("search-address")
        // Must come before initBottomExpandigLayout, which hands the adapter to the layout.
        adapter = makeAdapter(this, wording)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        viewModel = makeViewModel()
        sendToCarViewModel = ViewModelProviders.of(this, viewModelFactory).get(SendToCarViewModel::class.java)
        // Each send-to-car response shows a banner and re-enables the bottom buttons.
        sendToCarViewModel.response.observe(this, SendToCarObserver<Any>())
        // Subclass hook that runs after both view models exist and before the search bar, filter
        // and buttons are set up.
        persoActivity()
        if (hasSearchBar()) {
            initSearchBar()
        } else {
            findViewById<CardView>(R.id.autocomplete_container).visibility = View.GONE
        }

        if (hasFilter()) {
            initFilter()
        } else {
            findViewById<FloatingActionButton>(R.id.button_filter).hide()
        }

        findViewById<Button>(R.id.search_area_button).text = WordingUtils.getOrKey(wording,"navigation_poi_search_area")
        findViewById<MyrRoundedButton>(R.id.send_to_car_cta).text = WordingUtils.getOrKey(wording,"navigation_send_to_car")
        findViewById<MyrRoundedButton>(R.id.open_with_cta).text = WordingUtils.getOrKey(wording,"navigation_cta_send")
        findViewById<MyrRoundedButton>(R.id.itinerary_cta).text = WordingUtils.getOrKey(wording,"poi_itinerary")
        // Because && binds tighter than ||, the argument is true for non-electric cars, and for
        // electric cars only when "ze_smart_route_planner" is on. For example, an electric car
        // with the flag off passes false.
        findViewById<MyrRoundedButton>(R.id.itinerary_cta).flipping(carListCache.isElectric() && remoteConfig.getBoolean("ze_smart_route_planner") || !carListCache.isElectric())

        // initAnim loads the fade animations that the camera-idle listener and refreshData start
        // later.
        initAnim()
        initBottomExpandigLayout()
        initButtonsNavigation()
        initReachableArea()
        manageBottomButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the page listener that onMapReady registered.
        viewPager.removeOnPageChangeListener(this)
    }

    // Both banners are anchored on the root BottomExpandingLayout.
    internal fun toastError(message: String) {
        SnackbarHelper.showError(findViewById<BottomExpandingLayout>(R.id.maps_activity), message)
    }

    internal fun toastSuccess(message: String) {
        SnackbarHelper.showSuccess(findViewById<BottomExpandingLayout>(R.id.maps_activity), message)
    }

    // Nothing is wired unless the current car is electric and driver-connected, the
    // "ze_reachable_area" flag is on, and a polyline or a non-zero radius was passed. An empty
    // polyline with radius 0.0 leaves the button as the layout defines it, with no listener.
    private fun initReachableArea(){
        val text = intent.getStringExtra("reachable_area_text")
        val radius = intent.getDoubleExtra("reachable_area_radius", 0.0)
        val polyline = intent.getStringExtra("reachable_area_polygon")

        if(carListCache.getCurrentCar()?.isElectric == true &&
            carListCache.getCurrentCar()?.isDriverConnected == true &&
            remoteConfig.getBoolean("ze_reachable_area") &&
            (!polyline.isNullOrEmpty() || radius != 0.0))
        {
            // Only the requested state is stored here; drawing waits for a map.
            reachableAreaActive = intent.getBooleanExtra("reachable_area_active", false)
            reachableAreaRadius = radius
            reachableAreaText = text
            reachableAreaPolyline = polyline
            setReachableAreaButtonVisible(true)
            findViewById<TextView>(R.id.navigation_reachable_area_text).text = text
            findViewById<FloatingActionButton>(R.id.navigation_reachable_area).setOnClickListener {
                reachableAreaActive = !reachableAreaActive
                // Whether a polygon or circle exists decides the toggle, not reachableAreaActive.
                // removeReachableArea sets both back to null, which keeps the two states in
                // step.
                if(reachableAreaPolygon != null || reachableAreaCircle != null) {
                    setReachableAreaButtonTextVisible(false)
                    findViewById<FloatingActionButton>(R.id.navigation_reachable_area).isSelected = false
                    removeReachableArea()
                } else if(mMap != null) {
                    trackEvent("Navigation", "Reachable Area")
                    drawReachableArea()
                    // Only a polygon turns on the label and the selected state; a circle drawn
                    // from the radius leaves both off.
                    if(reachableAreaPolygon != null) {
                        setReachableAreaButtonTextVisible(true)
                        findViewById<FloatingActionButton>(R.id.navigation_reachable_area).isSelected = true
                    }
                }
            }
        }
    }

    // The activity receives the layout's percentage-scroll callbacks, and the map fragment's view
    // becomes the header. The bottom group stays invisible until results arrive.
    private fun initBottomExpandigLayout() {
        findViewById<BottomExpandingLayout>(R.id.maps_activity).setLScrollingCustom(this)
        findViewById<BottomExpandingLayout>(R.id.maps_activity).setViewPager(viewPager)
        findViewById<BottomExpandingLayout>(R.id.maps_activity).setBottomViewGroup(findViewById(R.id.bottom_view_group))
        findViewById<BottomExpandingLayout>(R.id.maps_activity).getBottomViewGroup()?.visibility = View.INVISIBLE
        findViewById<BottomExpandingLayout>(R.id.maps_activity).setTrackablePagerAdapter(adapter)
        findViewById<BottomExpandingLayout>(R.id.maps_activity).setHeader((supportFragmentManager.findFragmentById(R.id.map))!!.view)
        // This first listener expands the sheet; onMinScrolled and onMaxScrolled later replace it
        // depending on the sheet's position.
        findViewById<ImageView>(R.id.bottom_state).setOnClickListener {
            findViewById<BottomExpandingLayout>(R.id.maps_activity).adjustSizeToMax()
        }
    }

    private fun initButtonsNavigation() {
        findViewById<ImageView>(R.id.bt_previous).setOnClickListener {
            // onPoiChanged runs even when the page did not move, which refreshes the arrow
            // visibility.
            if (viewPager.currentItem > 0) {
                viewPager.currentItem = viewPager.currentItem - 1
            }
            onPoiChanged(viewPager.currentItem)
        }
        findViewById<ImageView>(R.id.bt_next).setOnClickListener {
            if (viewPager.currentItem != -1 && viewPager.currentItem < viewPager.adapter!!.count) {
                viewPager.currentItem = viewPager.currentItem + 1
            }
            onPoiChanged(viewPager.currentItem)
        }
    }

    private fun manageBottomButton() {
        // Send-to-car appears only for an isOTPPaired current car with the "send_to_car" flag on.
        val isOtpCar = carListCache.getCurrentCar()?.isOTPPaired() == true && remoteConfig.getBoolean("send_to_car")
        findViewById<MyrRoundedButton>(R.id.send_to_car_cta).visibility = if (isOtpCar) View.VISIBLE else View.GONE
        findViewById<MyrRoundedButton>(R.id.send_to_car_cta).setOnClickListener {
            // The index guard covers an empty adapter. On a tap, open-with and itinerary are
            // disabled until SendToCarObserver re-enables them. The name falls back to the search
            // text when toName returns null.
            if (viewPager.currentItem != -1
                && adapter.items.size > viewPager.currentItem) {
                enableBottomButton(false)
                sendToCarViewModel.sendDestinationToCar(
                    carListCache.getCurrentCar()?.vin,
                    toName(adapter.items[viewPager.currentItem].itemResult) ?: searchResult?.text,
                    addressPosition = toLatLng(adapter.items[viewPager.currentItem].itemResult)
                )
            }
        }
        initOpenWithButton(isOtpCar)
        initItinerary()
    }

    // Open-with uses the light style when send-to-car is shown; otherwise its style follows
    // whether the car is electric.
    private fun initOpenWithButton(isOtpCar: Boolean) {
        findViewById<MyrRoundedButton>(R.id.open_with_cta).setLight(isOtpCar)
        if (!isOtpCar) {
            findViewById<MyrRoundedButton>(R.id.open_with_cta).setElectric(carListCache.isElectric())
        }
        findViewById<MyrRoundedButton>(R.id.open_with_cta).setOnClickListener {
            trackOpenWithButton()
        }
    }

    private fun initItinerary() {
        findViewById<MyrRoundedButton>(R.id.itinerary_cta).setLight(true)
        findViewById<MyrRoundedButton>(R.id.itinerary_cta).setOnClickListener {
            trackItineraryButton()
        }
    }

    // Toggles only open-with and itinerary; each send-to-car response turns them back on.
    internal fun enableBottomButton(enabled: Boolean) {
        findViewById<MyrRoundedButton>(R.id.open_with_cta).isEnabled = enabled
        findViewById<MyrRoundedButton>(R.id.itinerary_cta).isEnabled = enabled
    }

    /**
     * gere la visibilité d'un bouton en se basant sur la visibility map de la konfig,
     * le bouton reste visible si son identifier (textKey) n'y figure pas.
     */
    private fun activateButton(button: View, textKey: String) {
        // A missing key and a non-Boolean value both count as visible; only an explicit false
        // hides the button.
        val visibility = visibilityMap?.get(textKey) as? Boolean ?: true
        button.visibility = if (visibility)  View.VISIBLE else View.GONE
    }

    open fun trackItineraryButton() {
        // A navigation is built on every tap. It routes from origin, which may be null, to the
        // current item, and uses an empty name when toName gives null.
        val navigation = NavigationFactory.createFactory(
            remoteConfig,
            carListCache.isElectric()
        ).makeNavigation()
        if (viewPager.currentItem != -1 && adapter.items.size > viewPager.currentItem) {
            navigation.navigateTo(
                this,
                origin,
                toLatLng(adapter.items[viewPager.currentItem].itemResult),
                toName(adapter.items[viewPager.currentItem].itemResult)?: ""
            )
        }
    }

    open fun trackOpenWithButton() {
        // Nothing happens when no item is on the current page.
        if (viewPager.currentItem != -1 && adapter.items.size > viewPager.currentItem) {
            val location = toLatLng(adapter.items[viewPager.currentItem].itemResult)
            val pm = packageManager
            val appChooserIntent = MapHelper.buildDestinationIntent(
                location,
                pm,
                WordingUtils.getOrKey(wording, "navigation_cta_send")
            )
            // When no destination intent is built, an error banner is shown, using
            // "generic_error_no_navigation_app" or "banner_title_oups" when that key is absent.
            if (appChooserIntent != null) {
                startActivity(appChooserIntent)
            } else {
                var message = wording["generic_error_no_navigation_app"]
                if (message == null)
                    message = WordingUtils.getOrKey(wording, "banner_title_oups")
                toastError(message!!)
            }
        }
    }

    // With true, the result card and buttons are replaced by the no-results block, the sheet is
    // deactivated and the filter is hidden. With false, they are restored and the filter is
    // re-bound if hasFilter.
    private fun displayNoResultView(display: Boolean) {
        findViewById<ConstraintLayout>(R.id.bottom_view_group).visibility =
            if (display) View.INVISIBLE else View.VISIBLE
        findViewById<HorizontalScrollView>(R.id.poi_bottom_buttons_scroll_area).visibility =
            if (display) View.INVISIBLE else View.VISIBLE
        findViewById<LinearLayout>(R.id.bottom_view_error).visibility =
            if (display) View.VISIBLE else View.INVISIBLE

        if (display) {
            findViewById<TextView>(R.id.text_error).text =
                WordingUtils.getOrKey(wording, "navigation_no_results")
            findViewById<BottomExpandingLayout>(R.id.maps_activity).setActive(false)
            findViewById<FloatingActionButton>(R.id.button_filter).visibility = View.GONE
        } else if (hasFilter()) {
            initFilter()
        }
    }

    // clearViews turns the progress bar on, so every branch turns it off again. "ZERO_RESULTS" is
    // also what the observer passes for an empty success.
    fun handleError(message: String?) {
        adapter.clear()
        clearViews()
        when (message) {
            "ZERO_RESULTS" -> {
                displayNoResultView(true)
                showProgress(false)
            }
            "NO_INTERNET" -> {
                toastError(WordingUtils.getOrKey(wording, "generic_nodata"))
                showProgress(false)
            }
            else -> {
                toastError(WordingUtils.getOrKey(wording, "banner_title_oups"))
                showProgress(false)
            }
        }
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Matches the item by marker position; with duplicate positions, the first item wins.
        val pos = adapter.items.indexOfFirst { e -> e.marker?.position?.equals(marker?.position) == true }
        if (pos != -1) {
            val place = adapter.items[pos]
            viewPager.currentItem = adapter.items.indexOf(place)
            // Receives the previous and new selection, the "on" icon for the new place and the
            // "off" icon for the previous one.
            markerDrawerImp.activateMarker(
                viewModel.selectedPlace.value,
                place,
                getIconWithState(place.itemResult, true),
                getIconWithState(viewModel.selectedPlace.value?.itemResult as V, false)
            )
            viewModel.selectedPlace.value = place

        }
        // Returning true consumes the click, so the map skips its default marker behaviour.
        return true
    }

    // Open for subclasses; by default it draws every item with iconOff.
    open fun drawMakers(result: List<MappableItem<V>>?) {
        markerDrawerImp.addMarkers(result, iconOff)
    }

    // Markers are drawn before the adapter is filled. onPageSelected(0) then highlights the first
    // item and updates the arrows, but only when the list has a first element.
    fun handleSuccess(result: List<MappableItem<V>>?) {
        findViewById<BottomExpandingLayout>(R.id.maps_activity).setActive(true)
        showViews()
        showProgress(false)
        drawMakers(result)
        adapter.addAll(result ?: listOf())
        if (result?.firstOrNull() != null) {
            onPageSelected(0)
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // With a null map, nothing below is wired, including the results observer.
        if (googleMap == null) {
            return
        }
        mMap = googleMap
        markerDrawerImp = makeMarkerHandler(mMap)
        // The reachable area is drawn now if it was requested by the extra or by a tap made before
        // the map was ready.
        if(reachableAreaActive) {
            findViewById<FloatingActionButton>(R.id.navigation_reachable_area).isSelected = true
            findViewById<TextView>(R.id.navigation_reachable_area_text).visibility = View.VISIBLE
            drawReachableArea()
        }
        // Each emission hides the progress bar. SUCCESS with data goes to handleSuccess, and
        // SUCCESS with null or empty data goes to the no-results path. ERROR passes its message
        // on, and any other status or a null resource shows the generic error.
        viewModel.mappableItems.observe(this, Observer { resource ->
            showProgress(false)
            when (resource?.status) {
                Status.SUCCESS -> {
                    if (!resource?.data.isNullOrEmpty())
                        handleSuccess(resource?.data)
                    else
                        handleError("ZERO_RESULTS")
                }
                Status.ERROR -> handleError(resource?.message)
                else -> handleError("Unknown status handleFinalResource")
            }
            mIdlingResource?.markIdle()
        })
        // Makes the first camera idle perform the initial load for the visible bounds.
        refreshOnCameraIdle = true
        // After a user pan both flags are false, so a hidden button fades in. After zoomToLocation
        // with skipSearchAreaButton set, nothing happens. Both flags are reset after every idle.
        mMap?.setOnCameraIdleListener {
            if (refreshOnCameraIdle) {
                refreshData()
            } else if (!skipSearchAreaButton && findViewById<Button>(R.id.search_area_button).visibility == View.GONE) {
                findViewById<Button>(R.id.search_area_button).startAnimation(animFadeIn)
                setSearchAreaButtonVisible(true)
            }
            skipSearchAreaButton = false
            refreshOnCameraIdle = false
        }
        findViewById<Button>(R.id.search_area_button).setOnClickListener {
            refreshData()
        }
        mMap?.uiSettings?.isMyLocationButtonEnabled = false
        // Zooms to lastLocation, falling back to origin; it does nothing while origin is null.
        findViewById<FloatingActionButton>(R.id.navigation_my_location).setOnClickListener {
            origin?.let { start ->
                mMap?.let { MapHelper.zoom(it, arrayOf(lastLocation ?: start)) }
            }
        }


        //permission method
        permissionChecker = MapPermissionChecker(this, wording, mMap)
        // The checker observes the lifecycle. Because it is lateinit, the permission callbacks
        // below depend on onMapReady having created it.
        lifecycle.addObserver(permissionChecker)
        permissionChecker.requestRightLocation()
        /////permission


        viewPager.addOnPageChangeListener(this)
        markerDrawerImp = makeMarkerHandler(mMap)
        viewPager.addOnPageChangeListener(this)
        mMap?.setOnMarkerClickListener(this)
        // Only the first non-null position is used: the listener disconnects and the observer is
        // removed. That fix updates origin and lastLocation, and draws the area if it is requested
        // but nothing is drawn yet.
        mrLocationListener = MRLocationListener(fusedLocationClient, permissionChecker)
        mrLocationListener?.position?.observe(this, Observer {
            if (it != null) {
                mrLocationListener?.disconnectListener()
                mrLocationListener?.position?.removeObservers(this)
                origin = it
                lastLocation = it
                if (reachableAreaActive && reachableAreaCircle == null && reachableAreaPolygon == null) {
                    drawReachableArea()
                }
                // Without a searched point, the adapter gets the new origin, the view model is
                // told a new search begins, and the zoom sets skipSearchAreaButton so its idle
                // does not offer the button.
                if (searchResult?.latLng == null) {
                    adapter.updateOrigin(it)
                    viewModel.newSearchIsLaunch()
                    skipSearchAreaButton = true
                    zoomToLocation(it)
                }
            }
        })
        // Pushes the intent origin into the same LiveData, so the observer treats it like a first
        // fix, including setting lastLocation.
        origin?.let { mrLocationListener?.position?.setValue(it) }
        mrLocationListener?.let { lifecycle.addObserver(it) }
        // A searched point wins the zoom, again without offering the search-area button.
        searchResult?.let {
            it.latLng?.let { point ->
                skipSearchAreaButton = true
                zoomToLocation(point)
            }
        }
    }

    private fun refreshData() {
        // When the fade-out ends, setSearchAreaButtonVisible(false) runs. Data is cleared and
        // fetched only when the projection yields bounds.
        findViewById<Button>(R.id.search_area_button).startAnimation(animFadeOut)
        mMap?.projection?.visibleRegion?.latLngBounds?.let {
            clearViews()
            viewModel.fetchMappableItems(viewModel.makeCall(it, origin))
        }
    }

    // position must be a valid index into adapter.items. The stored selection is read as the
    // previous place before being replaced.
    override fun onPageSelected(position: Int) {
        onPoiChanged(position)
        markerDrawerImp.activateMarker(
            viewModel.selectedPlace.value,
            adapter.items[position],
            getIconWithState(adapter.items[position].itemResult, true),
            getIconWithState(viewModel.selectedPlace.value?.itemResult as V, false)
        )
        viewModel.selectedPlace.value = adapter.items[position]
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwarded so the permission library's callbacks reach the checker.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        permissionChecker.onPermissionsDenied(requestCode, perms)
        // With permission denied, no fix will arrive, so the spinner is stopped.
        showProgress(false)
    }



    private fun showProgress(show: Boolean) {
        findViewById<ProgressBar>(R.id.mapProgressBar).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        permissionChecker.onPermissionsGranted(requestCode, perms)
        // Restarts the location listener now that location access is allowed.
        mrLocationListener?.reset()
    }

    abstract fun makeMarkerHandler(googleMap: GoogleMap?): MarkerRenderer<V>
    abstract fun persoActivity()
    abstract fun makeAdapter(activity: Activity, wording: Map<String, String>) : K
    // Drawable ids returned by the default getIconWithState for selected and unselected markers.
    protected abstract var iconOn: Int
    protected abstract var iconOff: Int
    abstract fun toLatLng(item: V) : LatLng?
    abstract fun toName(item: V) : String?
    abstract fun makeViewModel(): T

    // By default the search card and the filter button are hidden.
    protected open fun hasSearchBar() = false
    protected open fun hasFilter() = false
    open fun onFilterClicked() {
    }

    private fun initSearchBar() {
        // The fragment in the layout must be a CustomPlaceAutocompleteFragment, or the cast
        // throws.
        val autocompleteFragment =
            supportFragmentManager.findFragmentById(R.id.place_autocomplete_fragment) as CustomPlaceAutocompleteFragment
        autocompleteFragment.setHint(WordingUtils.getOrKey(wording, "navigation_search_placeholder"))
        searchResult?.let { autocompleteFragment.setText(it.text) }
        autocompleteFragment.customPlaceListener = object : PlaceSearchListener {
            override fun onError(message: String?) {
            }

            override fun onInputClear() {
                // Clearing the input returns RESULT_OK with an empty intent, so the caller sees no
                // search address.
                searchResult = null
                setResult(
                    Activity.RESULT_OK,
                    Intent()
                )
            }

            override fun onPlaceSelected(name: String?, place: LatLng) {
                searchResult = SearchResult(name, place)
                // The chosen place is handed back to the caller under "search-address".
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("search-address", searchResult)
                )
                // With a ready map, the refresh flag makes the zoom's camera idle reload data.
                // Before that, only the result is stored.
                mMap?.let {
                    viewModel.newSearchIsLaunch()
                    refreshOnCameraIdle = true
                    zoomToLocation(place)
                }
            }
        }
    }

    private fun initFilter() {
        // Also called from displayNoResultView(false) to show the filter again.
        findViewById<FloatingActionButton>(R.id.button_filter).show()
        findViewById<FloatingActionButton>(R.id.button_filter).setOnClickListener {
            onFilterClicked()
        }
    }

    private fun initAnim() {
        animFadeIn = AnimationUtils.loadAnimation(applicationContext, com.pelderio.myrui.R.anim.fade_in_from_top)
        animFadeOut = AnimationUtils.loadAnimation(applicationContext, com.pelderio.myrui.R.anim.fade_out_to_top)

        // Hiding through setSearchAreaButtonVisible keeps isSearchAreaButtonVisible in step. The
        // fade-in has no listener; the caller sets visibility directly.
        animFadeOut.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }
            override fun onAnimationEnd(animation: Animation) {
                setSearchAreaButtonVisible(false)
            }
            override fun onAnimationStart(animation: Animation) {
            }
        })
    }

    // mMap.clear removes every marker and shape, so the reachable area is redrawn when requested.
    // Progress stays shown until handleSuccess or handleError hides it.
    protected fun clearViews() {
        adapter.clear()
        mMap?.clear()
        findViewById<HorizontalScrollView>(R.id.poi_bottom_buttons_scroll_area).visibility =
            View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.bottom_view_group).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.bottom_view_error).visibility = View.INVISIBLE
        showProgress(true)
        if(reachableAreaActive){
            drawReachableArea()
        }
    }

    // Unlike clearViews, it leaves the adapter, the views and the reachable-area fields as they
    // are.
    protected fun clearMap(){
        mMap?.clear()
    }

    // Itinerary and open-with visibility follow the Konfig keys "poi_itinerary" and
    // "charge_spots_send_cta".
    private fun showViews() {
        findViewById<HorizontalScrollView>(R.id.poi_bottom_buttons_scroll_area).visibility =
            View.VISIBLE
        activateButton(findViewById(R.id.itinerary_cta), "poi_itinerary")
        activateButton(findViewById(R.id.open_with_cta), "charge_spots_send_cta")
        findViewById<FloatingActionButton>(R.id.navigation_my_location).show()
        displayNoResultView(false)
    }

    private fun zoomToLocation(place: LatLng) {
        // Does nothing before the map is ready.
        mMap?.let { MapHelper.zoom(it, arrayOf(place)) }
    }

    // Hides "previous" on the first page and "next" on the last. With 3 pages, position 2 hides
    // next; with 1 page, both arrows hide. A null pager adapter leaves next visible.
    open fun onPoiChanged(position: Int){
        findViewById<ImageView>(R.id.bt_previous).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.bt_next).visibility = View.VISIBLE

        if (position == 0) {
            findViewById<ImageView>(R.id.bt_previous).visibility = View.GONE
        }
        viewPager.adapter?.let {
            if (position == it.count - 1) {
                findViewById<ImageView>(R.id.bt_next).visibility = View.GONE
            }
        }
    }

    override fun onScrollChanged(percentage: Int) {
        // Alpha falls twice as fast as the scroll: 0 gives 1.0, 25 gives 0.5 and 50 gives 0.0.
        val alphaValue = 1 - ((percentage.toFloat() / 100) * 2)
        findViewById<ImageView>(R.id.bottom_state).setImageResource(R.drawable.ic_arrow_up)
        // At 90 or more, the outside controls are hidden; below that, only controls whose flags
        // are set are shown again.
        if (percentage >= 90) { //si la liste est plus qu'à 90% du mini
            findViewById<Group>(R.id.maps_outside_disappear_on_scrolling).visibility = View.GONE
            if(isSearchAreaButtonVisible)
                findViewById<Button>(R.id.search_area_button).visibility = View.GONE
            if(isReachableAreaButtonVisible)
                findViewById<FloatingActionButton>(R.id.navigation_reachable_area).visibility = View.GONE
            if(isReachableAreaButtonTextVisible)
                findViewById<TextView>(R.id.navigation_reachable_area_text).visibility = View.GONE

        } else {
            findViewById<Group>(R.id.maps_outside_disappear_on_scrolling).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.navigation_my_location).alpha = alphaValue
            findViewById<FloatingActionButton>(R.id.button_filter).alpha = alphaValue
            findViewById<LinearLayout>(R.id.linearLayout2).alpha = alphaValue

            if(isSearchAreaButtonVisible) {
                findViewById<Button>(R.id.search_area_button).visibility = View.VISIBLE
                findViewById<Button>(R.id.search_area_button).alpha = alphaValue
            }

            if(isReachableAreaButtonVisible) {
                findViewById<FloatingActionButton>(R.id.navigation_reachable_area).visibility = View.VISIBLE
                findViewById<FloatingActionButton>(R.id.navigation_reachable_area).alpha = alphaValue
            }

            if(isReachableAreaButtonTextVisible) {
                findViewById<TextView>(R.id.navigation_reachable_area_text).visibility = View.VISIBLE
                findViewById<TextView>(R.id.navigation_reachable_area_text).alpha = alphaValue
            }
        }
    }

    override fun onMinScrolled() {
        // At the minimum, tapping the handle expands; at the maximum, it collapses and shows the
        // down arrow. onScrollChanged switches the icon back to up.
        findViewById<ImageView>(R.id.bottom_state).setOnClickListener {
            findViewById<BottomExpandingLayout>(R.id.maps_activity).adjustSizeToMax() }
    }

    override fun onMaxScrolled() {
        findViewById<ImageView>(R.id.bottom_state).setOnClickListener {
            findViewById<BottomExpandingLayout>(R.id.maps_activity).adjustSizeToMin()
        }
        findViewById<ImageView>(R.id.bottom_state).setImageResource(R.drawable.ic_arrow_down)
    }

    // Created on first request for Espresso tests; the results observer marks it idle after each
    // emission.
    fun getIdlingResource(): IdlingResource {
        if (mIdlingResource == null) {
            mIdlingResource = SimpleIdlingResource()
        }
        return mIdlingResource as SimpleIdlingResource
    }

    // The default ignores the item; subclasses can choose icons per item.
    open fun getIconWithState(item: V?, itemSelected: Boolean = false) : Int{
        return if(itemSelected) iconOn else iconOff
    }

    // Keeps the flag and the view in step so onScrollChanged restores the right state.
    private fun setSearchAreaButtonVisible(visible: Boolean){
        isSearchAreaButtonVisible = visible
        findViewById<Button>(R.id.search_area_button).visibility = if(visible) View.VISIBLE else View.GONE
    }

    private fun setReachableAreaButtonVisible(visible: Boolean){ // Navigation : reachable area button
        isReachableAreaButtonVisible = visible
        findViewById<FloatingActionButton>(R.id.navigation_reachable_area).visibility = if(visible) View.VISIBLE else View.GONE
    }

    private fun setReachableAreaButtonTextVisible(visible: Boolean){ // Navigation : reachable area button text
        isReachableAreaButtonTextVisible = visible
        findViewById<TextView>(R.id.navigation_reachable_area_text).visibility = if(visible) View.VISIBLE else View.GONE
    }

    // Nulling both shapes makes the toggle read the area as not drawn.
    private fun removeReachableArea(){ // Navigation : remove reachable area
        reachableAreaPolygon?.remove()
        reachableAreaPolygon = null
        reachableAreaCircle?.remove()
        reachableAreaCircle = null
    }

    // Does not remove earlier shapes; callers either clear the map first or check that nothing is
    // drawn.
    private fun drawReachableArea() { // Navigation : draw reachable area
        if (!reachableAreaPolyline.isNullOrEmpty()) {
            // The polygon uses a 4 px stroke and the theme's fill and stroke colours, and is
            // clickable.
            val latLngs = PolyUtil.decode(reachableAreaPolyline)
            reachableAreaPolygon = mMap?.addPolygon(
                PolygonOptions().strokeWidth(4f).fillColor(ContextCompat.getColor(this, com.pelderio.myrui.R.color.color_reachable_area_bg))
                    .strokeColor(ContextCompat.getColor(this, com.pelderio.myrui.R.color.color_reachable_area_st))
                    .addAll(latLngs).clickable(true)
            )
        }
        else if (reachableAreaRadius != 0.0) {
            // A radius of 12.5 km gives a 12500 m circle around lastLocation. Nothing is drawn
            // before a location fix.
            lastLocation?.let {
                reachableAreaCircle = mMap?.addCircle(
                    CircleOptions()
                        .radius(reachableAreaRadius * 1000)
                        .center(LatLng(it.latitude, it.longitude))
                        .clickable(true)
                )
            }
        }
    }

    // On success, a banner is shown. Otherwise response.type picks the message, and a certificate
    // error opens a popup whose action logs out and finishes this activity using konfig and
    // appCleaner.
    inner class SendToCarObserver<T> : Observer<Resource<Kamereon2Resource<SendToCarAttributes>>>{
        override fun onChanged(response: Resource<Kamereon2Resource<SendToCarAttributes>>) {
            if(response.status == Status.SUCCESS) {
                toastSuccess(WordingUtils.getOrKey(wording, "send_to_car_success_banner"))
            } else {
                when (response.type) {
                    "WIRED" -> toastError(WordingUtils.getOrKey(wording, "send_to_car_error_banner"))
                    "SSL_CERTIFICATE_ERROR" -> security.popupError(this@BaseMapActivity,
                        WordingUtils.getOrKey(wording, "security_alert_title"),
                        WordingUtils.getOrKey(wording, "certificate_error")){
                            SessionManager.logoutAndFinish(konfig, appCleaner, this@BaseMapActivity)
                    }
                    "NETWORK_UNAVAILABLE" -> toastError(WordingUtils.getOrKey(wording, "generic_nodata"))
                    else -> toastError(WordingUtils.getOrKey(wording, "banner_title_oups"))
                }
            }
            // Runs for every response, undoing the disable done on tap.
            enableBottomButton(true)
        }

    }

}
