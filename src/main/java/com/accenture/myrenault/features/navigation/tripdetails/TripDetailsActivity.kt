/*
 * Shows a route between an origin and a destination on a Google map, with a sliding panel for the
 * duration, distance and addresses, and a button that hands the destination to an external
 * navigation app. onCreate binds the views and starts observing the view model's itinerary while a
 * loader is shown. Once the map is ready, permissions are requested, a first location fix is
 * awaited and prepareTrip resolves the endpoints and asks the view model for a route. Each
 * itinerary update is drawn only once both the map and the itinerary exist, and any failure hides
 * the panel and shows an error snackbar.
 */
package com.accenture.myrenault.features.navigation.tripdetails

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import pub.devrel.easypermissions.EasyPermissions
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.accenture.myrenault.R
import com.accenture.myrenault.features.navigation.permissions.MapPermissionChecker
import com.accenture.myrenault.features.navigation.utils.MRLocationListener
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil
import com.bradeza.googleservices.models.directions.RoutesItem
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse
import com.bradeza.googleservices.models.placedetails.Result
import com.pelderio.myrui.myr_buttons.MyrRoundedButton
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import javax.inject.Inject
import timber.log.Timber
import unnamed.BaseActivity
import io.reactivex.disposables.CompositeDisposable
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import unnamed.DistanceConverter
import unnamed.Itinerary
import unnamed.LocationMapper
import unnamed.MapHelper
import unnamed.MarkerBitmapHelper
import unnamed.MarkerFactory
import unnamed.ActivityUtils
import unnamed.CarListViewModel
import androidx.lifecycle.Observer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.PolylineOptions
import unnamed.SnackbarHelper
import unnamed.ToolbarHelper2
import unnamed.TripViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import unnamed.getOrKey
import unnamed.reObserve
import unnamed.screenView

class TripDetailsActivity : BaseActivity(), OnMapReadyCallback, EasyPermissions.PermissionCallbacks {

    /**
     * These lateinit fields throw if read before they are assigned, and viewModel is set in
     * onCreate before anything reads it.
     */
    lateinit var viewModel: TripViewModel
    lateinit var mileageConvector: DistanceConverter
    lateinit var map: GoogleMap
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Read in onCreate to style the yellow button for electric cars.
     */
    lateinit var carListCache: CarListViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private var locationListener: MRLocationListener? = null
    private lateinit var permissionChecker: MapPermissionChecker

    /**
     * origin, destination and walking are written by prepareTrip or restored from saved state. The
     * button click and onSaveInstanceState read them.
     */
    private var origin: LatLng? = null
    private var destination: LatLng? = null
    private var walking: Boolean = false
    /**
     * Localized strings read by key. Because onCreate reads them for the toolbar title, they must
     * be set before that point.
     */
    lateinit var wording: Map<String, String>

    private val disposables = CompositeDisposable()

    /**
     * Kept as one instance so the same observer is passed to reObserve.
     */
    private val itineraryObserver = Observer<Resource<Itinerary>> {
        onItineraryChange(it)
    }
    /**
     * Holds the first non-null location fix. After it is set, the location observer ignores later
     * fixes.
     */
    private var currentLocation: LatLng? = null
    /**
     * The latest successful itinerary, kept so it can be drawn later if it arrives before the map
     * is ready.
     */
    private var itinerary: Itinerary? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so that the injected fields exist before the rest of
        // onCreate reads them.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_details)

        findViewById<Toolbar>(R.id.toolbar).apply {
            ToolbarHelper2.setupToolbar(this@TripDetailsActivity, this, wording["navigation_route_title"])
        }
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TripViewModel::class.java)

        (supportFragmentManager.findFragmentById(R.id.map_layout) as? SupportMapFragment)?.getMapAsync(this)
        findViewById<TextView>(R.id.gps_disclaimer_textview).apply { text = wording["navigation_trip_detail_gps_notice"] }
        findViewById<MyrRoundedButton>(R.id.btn_yellow).apply { text = wording["navigation_cta_send"] }

        // The loader stays visible until displayDirectionsResult hides it or showError hides the
        // panel.
        toggleLoader(true)
        viewModel.itinerary.reObserve(this, itineraryObserver)

        // If there is no current car, the button is styled as not electric.
        findViewById<MyrRoundedButton>(R.id.btn_yellow).apply { isElectric = carListCache.currentCar?.isElectric ?: false }
        // If buildDestinationIntent returns null, a snackbar is shown instead. Its message falls
        // back from the no-navigation-app text, to the generic error text, to the literal key.
        findViewById<MyrRoundedButton>(R.id.btn_yellow).setOnClickListener {
            MapHelper.buildDestinationIntent(destination, packageManager, wording.getOrKey("navigation_cta_send"))?.let {
                startActivity(it)
            } ?: SnackbarHelper.showSnackbar(findViewById<LinearLayout>(R.id.root_view), wording["generic_error_no_navigation_app"]
                    ?: wording["banner_title_oups"] ?: "banner_title_oups", R.color.colorError)
        }

        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {

            override fun onPanelSlide(panel: View, slideOffset: Float) {
                // Rotates the arrow with the drag: an offset of 0 (collapsed) gives 0°, 0.5 gives
                // 90° and 1 (expanded) gives 180°, which flips it.
                findViewById<ImageView>(R.id.arrow_imageview).rotationX = 180 * slideOffset
            }

            override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
                // Parallax is applied only while the panel is fully expanded and is reset to 0
                // when it collapses. Intermediate states leave it unchanged.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setParallaxOffset(resources.getDimension(R.dimen.trip_detail_activity_umano_parallax_offset).toInt())
                }
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setParallaxOffset(0)
                }
            }
        })
        findViewById<MyrRoundedButton>(R.id.btn_yellow).setOnClickListener {
            MapHelper.buildDestinationIntent(destination, packageManager, wording.getOrKey("navigation_cta_send"))?.let {
                startActivity(it)
            } ?: SnackbarHelper.showSnackbar(findViewById<LinearLayout>(R.id.root_view), wording["generic_error_no_navigation_app"]
                    ?: wording["banner_title_oups"] ?: "banner_title_oups", R.color.colorError)
        }
    }


    /**
     * A null map returns at once, so no permission request, location listener or trip preparation
     * happens.
     */
    override fun onMapReady(map: GoogleMap?) {
        map?.let {
            this.map = it
            permissionChecker = MapPermissionChecker(this, wording, it)
            // Registered as a lifecycle observer, so the checker receives this activity's
            // lifecycle events.
            lifecycle.addObserver(permissionChecker)
            permissionChecker.requestRightLocation()
        } ?: return

        fusedLocationClient = FusedLocationProviderClient(this)
        locationListener = MRLocationListener(fusedLocationClient, permissionChecker)

        // Only the first non-null fix is used. The listener is then disconnected and its observers
        // removed, so currentLocation is set once.
        locationListener?.position?.apply {
            observe(this@TripDetailsActivity, Observer { newLatLng ->
                if (currentLocation == null && newLatLng != null) {
                    locationListener?.disconnectListener()
                    locationListener?.position?.removeObservers(this@TripDetailsActivity)
                    currentLocation = newLatLng
                    // In last-mile mode the trip is prepared again, now with the current location.
                    // Otherwise the call below has already prepared it.
                    if (viewModel.isLastMileNavigation().value == true){
                        prepareTrip()
                    }
                }
            })
        }
        locationListener?.connectListener()
        // Runs right away, possibly before any fix exists, so in last-mile mode this first attempt
        // may show the GPS error or do nothing.
        prepareTrip()
    }

    /**
     * Collects the inputs for the endpoints from the intent: parcelable origin and destination, a
     * walking flag, and string coordinates inside the BUNDLE_INFO bundle. It passes them, together
     * with the current location, to the view model to pick the endpoints.
     */
    private fun prepareTrip() {
        val extra = intent?.getBundleExtra("BUNDLE_INFO")

        val extraOrigin: LatLng? = intent?.extras?.getParcelable("origin_key")
        val extraDestination: LatLng? = intent?.extras?.getParcelable("destination_key")
        val extraIsWalking: Boolean? = intent?.extras?.get("is_walking") as? Boolean
        val extraLat: String? = extra?.getString("finalDestinationLatitude")
        val extraLng: String? = extra?.getString("finalDestinationLongitude")
        // Null when there is no bundle or no redirection value. True when the redirection string
        // contains "walking", for example "walking_route".
        val isWalkingByDefault: Boolean? = extra?.getString("redirection")?.let {
            it.contains("walking")
        }
        val (origin, dest, isWalking) = viewModel.getOriginAndDestination(extraOrigin, extraDestination, extraIsWalking, extraLat, extraLng, isWalkingByDefault, currentLocation)
        this.origin = origin
        destination = dest
        walking = isWalking
        // In walking mode the GPS disclaimer is hidden.
        if (walking) {
            findViewById<TextView>(R.id.gps_disclaimer_textview).visibility = View.GONE
        }
        // A null value from the view model counts as not last-mile. GPS counts as off when there
        // is no listener yet.
        val lastMileAbility = viewModel.isLastMileNavigation().value ?: false
        retrieveRouteIfCan(this.origin, this.destination, lastMileAbility, locationListener?.isGPSActivated(this@TripDetailsActivity) ?: false)

    }

    /**
     * Checks run in this order, and the first one that fails shows an error and stops. Last-mile
     * without GPS gives the GPS message. Non-last-mile with no origin gives the GPS message, and
     * with no destination gives the generic error. In last-mile mode with GPS on but an endpoint
     * still null, no route is requested and no error is shown.
     */
    fun retrieveRouteIfCan(origin: LatLng?, destination: LatLng?, isLastMile: Boolean, isGPSActivated: Boolean) {
        if (isLastMile && !isGPSActivated) {
            showError(wording.getOrKey("generic_gps_message_body"))
            return
        }

        if (!isLastMile && origin == null) {
            showError(wording.getOrKey("generic_gps_message_body"))
            return
        }

        if (!isLastMile && destination == null) {
            showError()
            return
        }
        if (origin != null && destination != null) {
            viewModel.retrieveRoute(origin, destination, isWalking = walking)
        }
    }

    /**
     * Draws only when both the map and an itinerary exist. It is called from the itinerary
     * observer, and the map may not be ready yet at that point.
     */
    private fun tryDisplayItinerary() {
        if (::map.isInitialized) {
            itinerary?.let { itinerary ->
                displayDirectionsResult(itinerary)
            }
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onStart() {
        super.onStart()
        screenView("nav | itinerary details", "Navigation".toLowerCase())
    }

    override fun onStop() {
        super.onStop()
        // Clears, without disposing, so the container can still take new subscriptions after a
        // restart.
        disposables.clear()
    }

    @SuppressLint("SetTextI18n")
    private fun onItineraryChange(resource: Resource<Itinerary>?) {
        resource?.let { resourceItinerary ->
            val itinerary = resourceItinerary.data
            Timber.d("onItineraryChange: $resourceItinerary")
            when {
                resourceItinerary.status == Status.SUCCESS && itinerary != null -> {
                    this.itinerary = itinerary
                    tryDisplayItinerary()
                }
                resourceItinerary.status == Status.ERROR || resourceItinerary.status == Status.SUCCESS -> {
                    showError()
                    return
                }
                resourceItinerary.status == Status.LOADING -> {
                    toggleLoader(true)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun displayDirectionsResult(itinerary: Itinerary) {
        if (!::map.isInitialized) {
            return
        }

        // Only a list of exactly one waypoint is rejected. An empty list passes and simply adds no
        // markers.
        if (itinerary.wayPoints.isNotEmpty() && itinerary.wayPoints.size < 2) {
            showError()
            return
        }
        // Removes the previous polyline and markers before a new itinerary is drawn.
        map.clear()

        val route: RoutesItem? = itinerary.route
        // With a route, the polyline and its totals are drawn and its bounds are zoomed to.
        // Without one, the labels show the no-route text and the map zooms to the waypoints
        // instead.
        if (route != null) {
            displayRoute(route)
            findViewById<TextView>(R.id.fastest_way_label_textview).text = wording["navigation_trip_detail_fastest"]
        } else {
            findViewById<TextView>(R.id.fastest_way_label_textview).text = wording["navigation_trip_detail_no_route"]
            findViewById<TextView>(R.id.fastest_way_value_textview).text = ""
            zoomOnWaypoints(itinerary.wayPoints.toList())
        }

        displayWaypoints(itinerary.wayPoints.map { it.result })
        // Hiding the loader also shows the panel and enables the button and the sliding layout.
        toggleLoader(false)
    }

    /**
     * The first waypoint gets the origin marker (last flag true) and the last one gets the
     * destination marker. Both marker styles depend on the walking and last-mile state.
     */
    private fun displayWaypoints(wayPoints: List<Result?>) {
        wayPoints.firstOrNull()?.geometry?.location?.let {
            map.addMarker(MarkerFactory.getMarker(this, it.let { LatLng(it.lat, it.lng) }, MarkerBitmapHelper.getBitmap(viewModel.isWalking().value == true, viewModel.isLastMileNavigation().value == true, true)))
            findViewById<TextView>(R.id.origin_textview).text = wayPoints.firstOrNull()?.formattedAddress
        }
        wayPoints.lastOrNull()?.geometry?.location?.let {
            map.addMarker(MarkerFactory.getMarker(this, it.let { LatLng(it.lat, it.lng) }, MarkerBitmapHelper.getBitmap(viewModel.isWalking().value == true, viewModel.isLastMileNavigation().value == true, false)))
            findViewById<TextView>(R.id.destination_textview).text = wayPoints.lastOrNull()?.formattedAddress
        }
    }

    private fun displayRoute(route: RoutesItem) {
        // The color literal is a Long because it exceeds Int's positive range, so toInt is needed.
        val options = PolylineOptions().width(10f).color(0xFF019DF9.toInt()).geodesic(false)
                .jointType(JointType.ROUND).addAll(PolyUtil.decode(route.overviewPolyline.points))
        if (viewModel.isWalking().value == true) {
            // Walking routes are drawn with a repeating dash-then-dot pattern instead of a solid
            // line.
            options.pattern(walkingPatterns)
        }
        map.addPolyline(options)

        var durationSecondTotal: Long = 0
        var distanceMeterTotal: Long = 0
        // Sums all legs. When legs is null, both totals stay 0 and the text shows "00 h 00".
        route.legs?.forEach {
            durationSecondTotal += it.duration.value.toLong()
            distanceMeterTotal += it.distance.value.toLong()
        }

        // Example: 5430 s and 12500 m give 5430/3600 = 1 h and (5430 % 3600)/60 = 30 min, so "01 h
        // 30 / " followed by the converter's output for 12.5 km.
        findViewById<TextView>(R.id.fastest_way_value_textview).text = String.format(
                "%02d h %02d / %s",
                durationSecondTotal / 3600,
                (durationSecondTotal % 3600) / 60,
                mileageConvector.convertToMileAndFormatIfNeeded(distanceMeterTotal / 1000.0))

        val northeast: LatLng = route.bounds.northeast.let { LatLng(it.lat, it.lng) }
        val southwest: LatLng = route.bounds.southwest.let { LatLng(it.lat, it.lng) }
        // LatLngBounds takes the southwest corner first. The 150 padding keeps the route away from
        // the map edges.
        MapHelper.zoom(map, LatLngBounds(southwest, northeast), 150)
    }

    /**
     * Waypoints with a missing result, geometry or location, or for which the mapper returns null,
     * are skipped, and the zoom uses only the points that remain.
     */
    private fun zoomOnWaypoints(wayPoints: List<PlaceDetailsResponse>) {
        val listOfLatLng = ArrayList<LatLng>()
        wayPoints.forEach {
            it?.result?.geometry?.location?.let {
                LocationMapper.toLatLng(it)?.let {
                    listOfLatLng.add(it)
                }
            }
        }

        MapHelper.zoom(map, listOfLatLng, 150)
    }

    /**
     * The CTA container is made visible in both states. While loading, the button and the sliding
     * panel are disabled.
     */
    private fun toggleLoader(showLoader: Boolean) {
        if (!showLoader) {
            displayPanel()
        }
        findViewById<ProgressBar>(R.id.panel_loader).visibility = if (showLoader) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.panel_info_container).visibility = if (!showLoader) View.VISIBLE else View.GONE
        findViewById<MyrRoundedButton>(R.id.btn_yellow).isEnabled = !showLoader
        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).isEnabled = !showLoader
        findViewById<FrameLayout>(R.id.cta_container).visibility = View.VISIBLE
    }

    private fun displayPanel() {
        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).isEnabled = true
        findViewById<FrameLayout>(R.id.cta_container).visibility = View.VISIBLE
    }

    /**
     * A panel height of 0 collapses the panel completely. Together with the hidden CTA, this
     * leaves only the map visible after an error.
     */
    fun hidePanel() {
        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).isEnabled = false
        findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).panelHeight = 0
        findViewById<FrameLayout>(R.id.cta_container).visibility = View.GONE
    }

    /**
     * The default message is looked up from wording each time this is called without an argument.
     */
    fun showError(error: String = wording.getOrKey("banner_title_oups")) {
        hidePanel()
        SnackbarHelper.showSnackbar(findViewById<LinearLayout>(R.id.root_view), error, R.color.colorError)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys as the intent extras, and a null endpoint is simply not written.
        origin?.let { outState.putParcelable("origin_key", it) }
        destination?.let { outState.putParcelable("destination_key", it) }
        outState.putBoolean("is_walking", walking)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        origin = savedInstanceState?.getParcelable<LatLng>("origin_key")
        destination = savedInstanceState?.getParcelable<LatLng>("destination_key")
        // A missing flag or a null bundle both give false.
        walking = savedInstanceState?.getBoolean("is_walking") ?: false
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        permissionChecker.onPermissionsDenied(requestCode, perms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        permissionChecker.onPermissionsGranted(requestCode, perms)
        // Once permission is granted, the location listener is reset so location can be requested
        // with the new permission.
        locationListener?.reset()
    }

    companion object {

        /**
         * A dash of 20 pixels followed by a dot. The Maps polyline repeats this pattern along
         * walking routes.
         */
        private val dotPattern = Dot()
        private val dashPattern = Dash(20f)
        private val walkingPatterns = listOf<PatternItem>(dashPattern, dotPattern)
    }

}
