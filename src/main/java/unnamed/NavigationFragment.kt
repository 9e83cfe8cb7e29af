/*
 * Shows a map screen with the user's position, a searched address, the car's reported position
 * and, for electric cars, a reachable-area overlay, and opens point-of-interest screens from it.
 * onAttach creates the battery view model. onViewCreated starts the MapView and registers a
 * MapReadyHandle whose callbacks store the map, restore a saved address and ask for fine-location
 * permission before listening for fixes. onActivityCreated wires the point-of-interest buttons and
 * the car and battery observers. A car change resets markers, buttons and the overlay, then
 * requests the car location and battery status; battery data then requests the encoded area
 * polygon, which is drawn while the user has the overlay toggled on. The fields lastLocation,
 * searchResult, carLocationMarker and the reachable-area values are shared by these callbacks and
 * passed to other screens through createAreaBundle.
 */
package unnamed

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import dagger.android.support.AndroidSupportInjection
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat.getColor
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.navigation.charginspot.ChargingSpotActivity
import com.accenture.myrenault.features.navigation.dealers.DealersActivity
import com.accenture.myrenault.features.navigation.gas.GasActivity
import com.accenture.myrenault.features.navigation.search.CustomPlaceAutocompleteFragment
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.shared.facades.Resource
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_navigation.*
import kotlinx.android.synthetic.main.fragment_navigation.view.*

class NavigationFragment : BaseFragment(), MarkerCollection.MarkerClickListener, EasyPermissions.PermissionCallbacks {

    companion object {
        @JvmStatic
        fun newInstance() = NavigationFragment()
        /**
         * Bundle key under which gasButtonVisible is saved in onSaveInstanceState and read back in
         * onCreate.
         */
        private const val EXTRA_TRIGGER = "GAS_STATION_BUTTON_VISIBIILITY"
        /**
         * Request code given to EasyPermissions; onPermissionsGranted and onPermissionsDenied act
         * only when this code comes back.
         */
        private const val REQUEST_CODE_PERMISSION_LOCATION = 1234
        /**
         * Divisor used by onSliderOpened. For example, a my-location button that is 120 px high on
         * screen gives a bottom padding of 60 px.
         */
        private const val COLLAPSE_MODE = 2
    }



    lateinit var mileageConvector: DistanceConverter
    lateinit var konfig: Konfig
    lateinit var fusedLocationClient: FusedLocationProviderClient
    lateinit var prefs: PreferencesManager

    lateinit var remoteConfig: RemoteFlags
    lateinit var carListCache: CarListViewModel
    // Encoded polyline of the reachable area from the last reachableAreaViewModel result. When it
    // is null or empty, drawReachableArea falls back to a circle. It is also passed to other
    // screens under reachable_area_polygon.
    private var reachableAreaEncoded: String? = null




    private lateinit var batteryStatusViewModel: BatteryStatusViewModel
    private lateinit var reachableAreaViewModel: ReachableAreaViewModel
    private lateinit var bottomSheetFragmentHandler: BottomSheetFragmentController
    private lateinit var mapViewGlobalListener: ViewTreeObserver.OnGlobalLayoutListener
    private lateinit var mapAsyncHandle: MapReadyHandle
    // Assigned only in onMapIsReady, which runs asynchronously after getMapAsync, so most reads
    // elsewhere are guarded with ::map.isInitialized.
    lateinit var map: GoogleMap
    // Stays null until the map is ready, so marker calls made earlier are skipped through the safe
    // calls.
    private var markerHandler: MarkerCollection? = null
    // Scoped to the activity rather than the fragment, so any fragment of the same activity that
    // asks the same provider for CarLocationViewModel gets this instance.
    lateinit var viewModel: CarLocationViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory


    // Keyed by a view's resource entry name. In retrieveGasButtonVisibility a missing key counts
    // as visible.
    lateinit var visibilityMatrix: Map<String, Boolean>

    lateinit var wording: Map<String, String>

    // Created in initMap. Updates are removed in onDestroyView and onDestroy only when
    // locationPermissionGranted is true.
    private lateinit var locationCallback: LocationCallback

    // True only for an electric, driver-connected car while the ze_reachable_area remote flag is
    // on. Recomputed on every car change.
    private var reachableAreaAvailable = false
    // Flipped by the reachable-area button. While true, new battery data, new polygon data and
    // hiding the address card all redraw the overlay.
    private var reachableAreaActive = false
    // Radius in kilometres of the fallback circle. It stays 0.0 until a circle is drawn and is
    // reset on a car change.
    private var reachableAreaRadius: Double = 0.0
    private var reachableAreaText: String? = null

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    // Original bottom padding of bottom_container, captured in onViewCreated and put back by
    // onSliderClosed.
    private var bottomContainerPaddingBottom = 0

    // Computed on the first slider opening only; 0 means it has not been measured yet.
    private var newBottomContainerPaddingBottom = 0

    // Saved across recreation and recomputed on every car change. When true,
    // setNavigationChargeStationButtonVisibility hides the charging-station button.
    private var gasButtonVisible: Boolean = false
    private var electric: Boolean = false
    // Gates removing location updates in onDestroyView and onDestroy, so they are removed only
    // after listening was started.
    private var locationPermissionGranted: Boolean = false

    // Address chosen in the search bar or returned by a point-of-interest screen. It is also the
    // tag of the address marker, so removeMarker needs the same object that was added.
    private var searchResult: SearchResult? = null
    // Written by location callbacks and read by click handlers. Volatile makes each write visible
    // to readers on other threads.
    @Volatile
    private var lastLocation: Location? = null
    // Latest car location result. It is the car marker's tag and the key used to remove that
    // marker.
    private var carLocationMarker: CarLocationResult? = null

    // Any drawn overlay is held in this field or in the polygon field below. The reachable-area
    // button checks both fields to decide whether a tap removes or draws the overlay.
    private var reachableAreaCircle: com.google.android.gms.maps.model.Circle? = null
    private var reachableAreaPolygon: com.google.android.gms.maps.model.Polygon? = null

    // Set by onActivityResult and consumed once by onResume, which then applies the returned
    // address to the map and the search bar.
    private var pendingAddressRestore: Boolean = false

    // Last battery data received. It supplies the level and range for the overlay text, the
    // fallback circle and the polygon request.
    private var currentBatteryEntity: BatteryStatusEntity? = null

    // Injection runs before super.onAttach, and viewModelFactory must already be set when the
    // battery view model is looked up.
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        batteryStatusViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(BatteryStatusViewModel::class.java)
        super.onAttach(context)
    }

    // Only restores the flag here; onResume applies it to the gas-station button.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            gasButtonVisible = it.getBoolean(EXTRA_TRIGGER)
        }
    }

    // SEARCH_RESULT is read back in onViewCreated, before the map-ready action uses it.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_TRIGGER, gasButtonVisible)
        outState.putParcelable("SEARCH_RESULT", searchResult)
    }

    // The layout is inflated without attaching it to parent, because the fragment manager adds the
    // returned view itself.
    override fun onCreateView(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_navigation, parent, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(CarLocationViewModel::class.java)

        // Fragment-scoped, unlike the activity-scoped CarLocationViewModel above.
        reachableAreaViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ReachableAreaViewModel::class.java)

        // Opens the point-of-interest menu. A map snapshot is attempted first and delivered
        // asynchronously into viewModel.mapBitmap. An IllegalArgumentException from snapshot is
        // caught so that the menu still opens.
        with(navigation_more) {
            setOnClickListener {
                if (::map.isInitialized && ::viewModel.isInitialized) {
                    try {
                        map.snapshot {
                            viewModel.mapBitmap.value = it
                        }
                    } catch (ex: IllegalArgumentException) {
                    }
                }

                val poiMenu = PoiMenuFragment.makeInstance(lastLocation?.toGmsLatLng(), searchResult)
                // Adds the area values only if makeInstance set an arguments bundle; otherwise the
                // safe call skips them.
                poiMenu.arguments?.putAll(createAreaBundle())
                poiMenu.show(childFragmentManager.beginTransaction(), "POI_MENU")
            }
        }

        // The gas, dealer and charging buttons share one pattern: track the event, then start the
        // screen with the current position, the search result and the area bundle under request
        // code 1313, which onActivityResult matches.
        with(navigation_station) {
            setOnClickListener {
                activity?.trackEvent("Navigation", "POI selection", "gas stations")
                val areaBundle = createAreaBundle()
                val intent = Intent(this@NavigationFragment.context, GasActivity::class.java)
                intent.putExtra("location-address", lastLocation?.toGmsLatLng())
                intent.putExtra("search-address", searchResult)
                intent.putExtras(areaBundle)
                this@NavigationFragment.startActivityForResult(intent, 1313)
            }
        }
        with(navigation_dealership) {
            setOnClickListener {
                activity?.trackEvent("Navigation", "POI selection", "dealers")
                val areaBundle = createAreaBundle()
                val intent = Intent(this@NavigationFragment.context, DealersActivity::class.java)
                intent.putExtra("location-address", lastLocation?.toGmsLatLng())
                intent.putExtra("search-address", searchResult)
                intent.putExtras(areaBundle)
                this@NavigationFragment.startActivityForResult(intent, 1313)
            }
        }
        with(navigation_charge_station) {
            setOnClickListener {
                activity?.trackEvent("Navigation", "POI selection", "charging stations")
                val areaBundle = createAreaBundle()
                val intent = Intent(this@NavigationFragment.context, ChargingSpotActivity::class.java)
                intent.putExtra("location-address", lastLocation?.toGmsLatLng())
                intent.putExtra("search-address", searchResult)
                intent.putExtras(areaBundle)
                this@NavigationFragment.startActivityForResult(intent, 1313)
            }
        }

        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again with a new view.
        carListCache.currentCarData.observe(viewLifecycleOwner, Observer(::onCarChange))
        batteryStatusViewModel.batteryStatus.observe(viewLifecycleOwner, Observer {
            // Battery data present: store it, redraw the overlay if it is toggled on, then request
            // a fresh polygon. No data: hide and unselect the reachable-area button.
            it.data?.let { batteryStatus ->
                currentBatteryEntity = batteryStatus
                if (reachableAreaActive) {
                    removeReachableArea()
                    drawReachableArea()
                }
                // getReachableArea does nothing until both a current car VIN and lastLocation are
                // known.
                getReachableArea()
            } ?: navigation_reachable_area.hide().also {
                navigation_reachable_area.isSelected = false
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onMapIsReady runs first, so the map exists when the action re-adds the saved address
        // marker and starts the permission check.
        mapAsyncHandle = MapReadyHandle(::onMapIsReady) {
            searchResult?.latLng?.let { initAddress(it) }
            checkPermissionsOrStart(::startListeningLocation)
        }

        // Applies the find_my_car flag before any car data arrives; onCarChange decides the final
        // visibility.
        setNavigationCarLocationButtonVisible()

        initMap(view, savedInstanceState)

        // This listener is added only in onCarChange when the map is not ready yet. It removes
        // itself after one layout pass and then re-adds the address marker.
        mapViewGlobalListener = MapLayoutListener(mapview, ::reInitAddressMarker)
        // Restored here, before the asynchronous map-ready action reads searchResult.
        searchResult = savedInstanceState?.getParcelable("SEARCH_RESULT")

        initSearchbar(view)
        with(navigation_reachable_area) {
            setOnClickListener {
                reachableAreaActive = !reachableAreaActive
                // A drawn polygon or fallback circle is removed by a tap; otherwise the tap draws
                // the area.
                if (reachableAreaPolygon != null || reachableAreaCircle != null) {
                    this@NavigationFragment.navigation_reachable_area_text.visibility = View.GONE
                    this.isSelected = false
                    removeReachableArea()
                } else {
                    if (::map.isInitialized) {
                        activity?.trackEvent("Navigation", "Reachable Area")
                        drawReachableArea()

                        // Text and selected state are shown only when a polygon was drawn; a
                        // fallback circle is drawn without them.
                        if (reachableAreaPolygon != null) {
                            this@NavigationFragment.navigation_reachable_area_text.visibility = View.VISIBLE
                            this.isSelected = true
                        }
                    }
                }
            }

        }
        with(navigation_my_location) {
            setOnClickListener {
                // Does nothing until a location fix has arrived and the map is ready.
                lastLocation?.let {
                    if (::map.isInitialized) {
                        MapHelper.zoom(map, arrayOf(LatLng(it.latitude, it.longitude)))
                    }
                }
            }
        }

        with(navigation_car_location) {
            setOnClickListener {
                // With a known car position, the button opens the car card and zooms to the car.
                // Without one, it asks again for the current car's location, passing true as the
                // second argument.
                if (carLocationMarker?.let { it.carLatLng } != null) {
                    bottomSheetFragmentHandler.showFragment("car_location_fragment")

                    if (::map.isInitialized) {
                        MapHelper.zoom(map, arrayOf(carLocationMarker!!.carLatLng!!))
                    }

                } else {
                    carListCache.currentCar?.let {
                      viewModel.getFullCarLocation(it.vin,true)
                    }

                }
            }

        }

        // Captures the padding from the layout so that onSliderClosed can restore it.
        bottom_container.apply {
            bottomContainerPaddingBottom = paddingBottom
        }

        // The controller calls onSliderClosed and onSliderOpened as the card changes state. The
        // two registered keys are the names used later by showFragment, hideFragment and
        // toogleFragment.
        bottomSheetFragmentHandler = BottomSheetFragmentController(
                card_container, childFragmentManager, ::onSliderClosed, ::onSliderOpened)
        bottomSheetFragmentHandler.registerFragment(
                "car_location_fragment") {
            CarLocationFragment()
        }
        bottomSheetFragmentHandler.registerFragment("address_fragment") {
            SearchResultFragment()
        }
    }

    // Removes the map padding added while the card was open and restores the original bottom
    // padding.
    private fun onSliderClosed() {
        mapview.setPadding(0, 0, 0, 0)
        bottom_container.setPadding(0, 0, 0, bottomContainerPaddingBottom)
    }

    // Map padding is set in a one-shot layout listener, because card_container.height is only
    // valid after the newly shown card has been laid out. The padding then equals the card height.
    private fun onSliderOpened() {
        if (newBottomContainerPaddingBottom == 0) {
            val myLoc = Rect()
            navigation_my_location.getGlobalVisibleRect(myLoc)
            newBottomContainerPaddingBottom = myLoc.height() / COLLAPSE_MODE
        }

        card_container.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    (view?.viewTreeObserver)?.removeOnGlobalLayoutListener(this)
                    mapview.setPadding(0, 0, 0, card_container.height)
                    bottom_container.setPadding(0, 0, 0, newBottomContainerPaddingBottom)
                }
            })
    }

    // Only request code 1313 with RESULT_OK is handled. The old address marker is removed, the
    // returned address is posted to the view model, and applying it to the map is left to onResume
    // through pendingAddressRestore.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1313 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        searchResult?.let {
                            markerHandler?.removeMarker(it)
                        }

                        // Becomes null when data is null or has no search-address extra; onResume
                        // then hides the address card and clears the search text.
                        searchResult = data.takeIf { it?.hasExtra("search-address") == true }?.getParcelableExtra("search-address")

                        viewModel.searchResult.postValue(searchResult)
                        pendingAddressRestore = true
                    }
                    else -> {}
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            it.screenView("nav | home", "Navigation".toLowerCase())
        }
    }

    // The charging-station button is set after the gas-station button because its visibility
    // depends on gasButtonVisible.
    override fun onResume() {
        super.onResume()

        navigation_station.visibility = if (gasButtonVisible) View.VISIBLE else View.GONE

        setNavigationChargeStationButtonVisibility()

        if (pendingAddressRestore) {
            pendingAddressRestore = false

            if (searchResult != null) {
                searchResult?.latLng?.let {
                    initAddress(it)
                    (childFragmentManager.findFragmentById(R.id.place_autocomplete_fragment) as? CustomPlaceAutocompleteFragment)?.setText(searchResult?.text)
                }
            } else {
                hideAddressCard()
                (childFragmentManager.findFragmentById(R.id.place_autocomplete_fragment) as? CustomPlaceAutocompleteFragment)?.setText(null)
            }
        }
    }

    // An electric car always hides the gas-station button. Otherwise the matrix entry for the
    // button's resource name decides, with true as the default. For example, a non-electric car
    // with no matrix entry gets true.
    private fun retrieveGasButtonVisibility(electric: Boolean): Boolean {
        val key = navigation_station.resources.getResourceEntryName(navigation_station.id)
        var visibility = visibilityMatrix[key] ?: true

        if (electric) {
            visibility = electric.not()
        }

        return visibility
    }

    // cleanReachableArea must run before cleanAllReachableAreaInfo, because the latter only nulls
    // the polygon and circle references and would leave the shapes drawn on the map.
    @SuppressLint("RestrictedApi")
    private fun onCarChange(carData: Car?) {
        cleanReachableArea()
        cleanAllReachableAreaInfo()
        electric = carData?.isElectric ?: false

        // All three conditions must hold. For example, an electric car with a connected driver
        // still gets false while ze_reachable_area is off.
        reachableAreaAvailable = carData?.isElectric ?: false
                && carData?.isDriverConnected ?: false
                && remoteConfig.getBoolean("ze_reachable_area")

        gasButtonVisible = retrieveGasButtonVisibility(electric)

        with(navigation_station) {
            visibility = if (gasButtonVisible) View.VISIBLE else View.GONE
        }

        setNavigationChargeStationButtonVisibility()

        // If the map is ready, the address marker is redrawn now; otherwise it is redrawn after
        // the next layout of mapview.
        if (::map.isInitialized) {
            reInitAddressMarker()
        } else {
            mapview.viewTreeObserver?.addOnGlobalLayoutListener(mapViewGlobalListener)
        }

        // Clean car location result
        carLocationMarker?.let {
            markerHandler?.removeMarker(it)
            bottomSheetFragmentHandler.hideFragment("car_location_fragment")
        }
        carLocationMarker = null

        // Removes the previous car's observer so that results are not handled twice when the
        // observer is added again below.
        viewModel.carLocationResultData.removeObservers(this)
        // Kept disabled until a car-location callback calls initNavigationCarLocation.
        with(navigation_car_location) { isEnabled = false }
        val connected = carData?.isOTPPaired() ?: false

        val isEnabled = remoteConfig.getBoolean("find_my_car")

        // The car-location observer is added only when the car is OTP-paired and the find_my_car
        // remote flag is on.
        if (connected && isEnabled) {
            viewModel.carLocationResultData.observe(
                    this,
                    Observer<Resource<CarLocationResult>> { it.handle(carListResultCallback) })
            with(navigation_car_location) { visibility = View.VISIBLE }
            carData?.vin?.let {
                viewModel.getFullCarLocation(it)
            }
        } else {
            with(navigation_car_location) { visibility = View.GONE }
        }
        // Showing the button and requesting battery status starts the chain that ends with the
        // polygon request in getReachableArea.
        if (reachableAreaAvailable) {
            navigation_reachable_area.show()
            getCurrentBatteryStatus()
        }

    }

    private fun setNavigationCarLocationButtonVisible() = navigation_car_location.apply {
        visibility = if (remoteConfig.getBoolean("find_my_car")) View.VISIBLE else View.GONE
    }

    // The charging-station button appears only when its remote flag is on and the gas-station
    // button is hidden, so the two are never visible together.
    private fun setNavigationChargeStationButtonVisibility() = navigation_charge_station.apply {
        visibility = if (remoteConfig.getBoolean("ze_charging_spots") && !gasButtonVisible) View.VISIBLE else View.GONE
    }

    // Re-adds the marker for an existing address once the map exists; otherwise it does nothing.
    private fun reInitAddressMarker() {
        val latLng = searchResult?.latLng
        if (searchResult != null && ::map.isInitialized && latLng != null) {
            addAddressMarker(latLng)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions reads the result and calls onPermissionsGranted or onPermissionsDenied
        // on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun hasPermission() = EasyPermissions.hasPermissions(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
    )

    // When permission is missing, this shows the rationale dialog and returns without running
    // action. After a grant, onPermissionsGranted calls startListeningLocation directly, so action
    // itself runs only when permission was already held.
    private fun checkPermissionsOrStart(action: () -> Unit) {
        if (hasPermission().not()) {
            PermissionRequest.Builder(
                    this,
                    REQUEST_CODE_PERMISSION_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            ).setRationale(wording.getOrKey("permission_rationale_location"))
                    .setPositiveButtonText(wording.getOrKey("generic_ok"))
                    .setNegativeButtonText(wording.getOrKey("navigation_cancel_note"))
                    .build()
                    .run(EasyPermissions::requestPermissions)
            return
        }
        action()
    }

    // Permission results arrive only after the request made from the map-ready action, so the map
    // is set when startListeningLocation uses it here.
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            REQUEST_CODE_PERMISSION_LOCATION -> {
                locationPermissionGranted = true
                startListeningLocation()
            }
        }
    }



    // On denial the my-location button is hidden and location updates are never requested.
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            REQUEST_CODE_PERMISSION_LOCATION -> {
                navigation_my_location.hide()
                locationPermissionGranted = false
            }
        }
    }

    // clear removes the subscriptions but keeps the container usable for later additions.
    override fun onStop() {
        compositeDisposable.clear()
        super.onStop()
    }

    // releaseRefs drops the callbacks so that a late onMapReady cannot touch the destroyed view.
    // The MapView also needs its pause and destroy calls forwarded here.
    override fun onDestroyView() {
        super.onDestroyView()

        mapview.viewTreeObserver?.removeOnGlobalLayoutListener(mapViewGlobalListener)
        mapAsyncHandle.releaseRefs()
        if (locationPermissionGranted) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        mapview.onPause()
        mapview.onDestroy()
    }

    // Turns off the my-location layer and removes updates again if permission had been granted.
    @SuppressLint("MissingPermission")
    override fun onDestroy() {
        super.onDestroy()
        if (locationPermissionGranted) {
            if (::map.isInitialized) {
                map.setMyLocationEnabled(false)
            }
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    // The marker tag type selects the card: SearchResult toggles the address card and
    // CarLocationResult toggles the car card.
    override fun onMarkerClicked(tag: Any) {
        when (tag) {
            is SearchResult ->{
                bottomSheetFragmentHandler.toogleFragment("address_fragment")
            }
            is CarLocationResult ->{
                bottomSheetFragmentHandler.toogleFragment("car_location_fragment")

            }

            // markers with other tags are ignored
            else -> "Marker with tag $tag not handled"
        }

    }

    // MapView requires lifecycle forwarding, so onCreate and onResume are passed on before
    // getMapAsync. The location callback keeps only the newest fix and posts it as the view
    // model's origin.
    @SuppressLint("MissingPermission")
    private fun initMap(rootView: View, savedInstanceState: Bundle?) {

        rootView.mapview.onCreate(savedInstanceState)
        rootView.mapview.onResume()
        MapsInitializer.initialize(activity)

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                locationResult ?: return
                lastLocation = locationResult.lastLocation
                viewModel.origin.postValue(locationResult.lastLocation.toGmsLatLng())
            }
        }
        rootView.mapview.getMapAsync(mapAsyncHandle)
    }

    // The !! throws if the map arrives as null. The built-in my-location button is disabled
    // because the layout has its own button.
    private fun onMapIsReady(googleMap: GoogleMap?) {
        map = googleMap!!
        map.uiSettings.isMyLocationButtonEnabled = false
        markerHandler = MarkerCollection(map)
        markerHandler?.onMarkerClickListener = this

    }

    // Calls map without a guard. This is safe only because both paths here, the map-ready action
    // and onPermissionsGranted, run after onMapIsReady.
    @SuppressLint("MissingPermission")
    internal fun startListeningLocation() {
        locationPermissionGranted = true
        navigation_my_location.show()
        updateLocationUI(map)
        fusedLocationClient.lastLocation.addOnSuccessListener { lastKnownLocation ->
            if (lastKnownLocation != null) {
                lastLocation = lastKnownLocation
                viewModel.origin.postValue(lastKnownLocation.toGmsLatLng())
                // Camera and battery requests happen only when no address is shown, so a restored
                // address keeps the camera on itself. The zoom fits the user's position and, if
                // known, the car's.
                if (searchResult?.latLng == null) {
                    getCurrentBatteryStatus()
                    if (::map.isInitialized) {
                        val locationList =
                            mutableListOf(LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude))
                        carLocationMarker?.carLatLng?.let {
                            locationList.add(it)
                        }
                        MapHelper.zoom(map, locationList)
                    }
                }
            }
        }

        val locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(5L)

        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    @SuppressLint("MissingPermission")
    private fun updateLocationUI(mMap: GoogleMap) {
        mMap.isMyLocationEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true
    }
    // The hard cast throws if the layout has no CustomPlaceAutocompleteFragment with this id. The
    // listener keeps searchResult, the marker and the address card in step.
    private fun initSearchbar(am: View) {

        val autocompleteFragment =
                childFragmentManager.findFragmentById(R.id.place_autocomplete_fragment)
                        as CustomPlaceAutocompleteFragment

        autocompleteFragment.setHint(wording["navigation_search_placeholder"])
        if (searchResult?.latLng != null) {
            autocompleteFragment.setText(searchResult?.text)
        }
        autocompleteFragment.clearButtonEnabled = true

        autocompleteFragment.customPlaceListener = object : PlaceSearchListener {
            override fun onPlaceSelected(text: String?, latLng: LatLng) {
                context?.let {
                    it.screenView("nav | itinerary results", "Navigation".toLowerCase())
                }

                searchResult?.let {
                    markerHandler?.removeMarker(it)
                }

                // A new search result replaces the old one and its marker, then is posted to the
                // view model and shown on the map.
                searchResult = SearchResult(text, latLng)
                viewModel.searchResult.postValue(searchResult)

                initAddress(latLng)
            }

            override fun onError(message: String?) {
                SnackbarHelper.showError(am, wording.getOrKey("navigation_address_error"))
            }

            // Clearing the input removes the marker and hides the card, which also zooms back to
            // the user's position.
            override fun onInputClear() {
                searchResult?.let {
                    markerHandler?.removeMarker(it)
                }
                searchResult = null
                hideAddressCard()
            }
        }
    }

    // Does nothing before the map is ready; the map-ready action calls it again for a restored
    // address.
    private fun initAddress(latLng: LatLng) {
        if (!::map.isInitialized) return
        addAddressMarker(latLng)
        bottomSheetFragmentHandler.showFragment("address_fragment")
    }

    // The pin colour follows the electric flag. The marker tag is searchResult, so a click on it
    // opens the address card.
    private fun addAddressMarker(latLng: LatLng) {
        if (::map.isInitialized) {
            markerHandler?.addMarker(
                    latLng,
                    searchResult,
                    MapHelper.bitmapDescriptorFromVector(
                            requireContext(),
                            if (electric) R.drawable.ic_pin_address_blue
                            else R.drawable.ic_pin_address_yellow
                    )
            )
            MapHelper.zoom(map, arrayOf(latLng))
        }

    }

    // Hides the address card, redraws the overlay if it is toggled on, and moves the camera back
    // to the last known position.
    private fun hideAddressCard() {
        bottomSheetFragmentHandler.hideFragment("address_fragment")
        if (::map.isInitialized) {
            if (reachableAreaActive) {
                removeReachableArea()
                drawReachableArea()
            }
            val location = lastLocation?.toGmsLatLng()
            location?.let {
                MapHelper.zoom(map, arrayOf(it))
            }
        }
    }



    // The result arrives through the batteryStatus observer set up in onActivityCreated.
    private fun getCurrentBatteryStatus() {
        carListCache.currentCar?.vin?.let {
            batteryStatusViewModel.getBatteryStatus(it)
        }
    }

    // The text is the battery level followed by a percent sign and the converter's output for the
    // range. For example, level 80 gives "80%" followed by that output; when no battery data is
    // held, the fallbacks "30" and 90 are used. A polygon is requested only with battery data,
    // using the first eight characters of the VIN.
    private fun getReachableArea() {
        val vin = carListCache.currentCar?.vin
        val latLng = lastLocation

        if (vin != null && latLng != null) {
            val mileConverted = mileageConvector.convertToMileAndFormatIfNeeded(currentBatteryEntity?.rangeHvacOff ?: 90, " ~")
            val reachableAreaTextAux = "${currentBatteryEntity?.batteryLevel ?: "30"}%$mileConverted"

            navigation_reachable_area_text.text = reachableAreaTextAux
            reachableAreaText = reachableAreaTextAux

            currentBatteryEntity?.let {
                reachableAreaViewModel.retrieveReachableArea(vin.take(8), LatLng(latLng.latitude, latLng.longitude), it).observe(this, Observer {
                    reachableAreaEncoded = it.data?.encodedGeometry
                    if (reachableAreaActive) {
                        removeReachableArea()
                        drawReachableArea()
                    }
                })
            }
        }
    }

    // Removes both shapes from the map and clears their references, so the next drawReachableArea
    // starts from nothing.
    private fun removeReachableArea() {
        reachableAreaPolygon?.remove()
        reachableAreaPolygon = null
        reachableAreaCircle?.remove()
        reachableAreaCircle = null
    }

    // With an encoded polygon, any circle is removed, the polyline is decoded into points, drawn
    // as a filled polygon, and the camera is fitted to its bounds with 100 px padding. Otherwise a
    // circle is drawn only if none exists and the battery level, range and last location are all
    // known.
    private fun drawReachableArea() {
        if (!reachableAreaEncoded.isNullOrEmpty()) {
            reachableAreaCircle?.remove()
            reachableAreaCircle = null

            val reachableAreaDecoded = PolyUtil.decode(reachableAreaEncoded)
            reachableAreaPolygon = map.addPolygon(PolygonOptions().strokeWidth(4f)
                    .fillColor(getColor(requireContext(), com.pelderio.myrui.R.color.color_reachable_area_bg))
                    .strokeColor(getColor(requireContext(), com.pelderio.myrui.R.color.color_reachable_area_st))
                    .addAll(reachableAreaDecoded)
                    .clickable(true)
            )

            val boundsBuilder = LatLngBounds.builder()
            reachableAreaDecoded.forEach {
                boundsBuilder.include(it)
            }
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100))
        } else if (reachableAreaCircle == null) {
            // Without a polygon, approximate the reachable area with a circle around the user
            val latLng = lastLocation
            val batteryLevelAux: Int? = currentBatteryEntity?.batteryLevel
            val sqrtTwo = 1.414
            if (batteryLevelAux != null && currentBatteryEntity?.rangeHvacOff != null && latLng != null) {
                // Dividing the range by 1.414 (about the square root of two) makes the circle
                // smaller than the full range. For example, a range of 200 km gives a radius of
                // about 141.4 km, drawn as a circle radius in metres.
                val reachableDistance = ((currentBatteryEntity?.rangeHvacOff ?: 0) / sqrtTwo)

                // CircleOptions takes metres, so the radius in kilometres is multiplied by 1000.
                reachableAreaCircle = map.addCircle(CircleOptions()
                        .radius(reachableDistance * 1000)
                        .center(LatLng(latLng.latitude, latLng.longitude))
                        .clickable(true))

                // Kept in kilometres for createAreaBundle.
                reachableAreaRadius = reachableDistance
            }
        }
    }

    // Resets every overlay value and the button and text views. It does not remove shapes from the
    // map, so callers remove them first.
    private fun cleanAllReachableAreaInfo() {
        reachableAreaActive = false
        reachableAreaEncoded = null
        reachableAreaText = null
        reachableAreaPolygon = null
        reachableAreaCircle = null
        reachableAreaRadius = 0.0
        navigation_reachable_area.hide()
        navigation_reachable_area.isSelected = false
        navigation_reachable_area_text.text = ""
        navigation_reachable_area_text.visibility = View.GONE
    }

    private fun cleanReachableArea() {
        reachableAreaCircle?.remove()
        reachableAreaCircle = null
        reachableAreaPolygon?.remove()
        reachableAreaPolygon = null
    }

    // Uses the button's selected state, which is true only while a polygon is shown, as the active
    // flag passed to other screens.
    private fun createAreaBundle(): Bundle {
        val args = Bundle()

        args.putBoolean("reachable_area_active", navigation_reachable_area.isSelected)
        args.putString("reachable_area_polygon", reachableAreaEncoded)
        args.putDouble("reachable_area_radius", reachableAreaRadius)
        args.putString("reachable_area_text", reachableAreaText)

        return args
    }

    fun hideMap() {
        mapview.visibility = View.GONE
    }

    // One-shot layout listener: it removes itself before running action, so action runs once per
    // registration.
    class MapLayoutListener(
            val mapview: MapView,
            val action: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            mapview.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            action()
        }
    }

    // Each callback ignores results whose VIN differs from the current car's, so a late reply for
    // a previously selected car cannot draw its marker.
    private val carListResultCallback = object : Resource.Callback<CarLocationResult> {
        // A loading state that already carries a position replaces the car marker and enables the
        // button. Without a position, the button is animated instead.
        override fun onLoading(resource: Resource<CarLocationResult>) {
            if (carListCache.currentCar?.vin != resource.data?.vin) {
                return
            }
            if (resource.data?.let { it.carLatLng } != null) {
                carLocationMarker?.let { markerHandler?.removeMarker(it) }
                carLocationMarker = resource.data
                carLocationMarker?.carLatLng?.let {
                    markerHandler?.addMarker(it, carLocationMarker, MapHelper.bitmapDescriptorFromVector(requireContext(), R.drawable.ic_small_pin_renault_car))
                }
                initNavigationCarLocation()
            } else {
                triggerAnimation(navigation_car_location, requireContext())
            }
        }

        // Replaces the previous car marker with the new result's marker. The old marker is removed
        // first, because its tag is the previous result.
        override fun onSuccess(resource: Resource<CarLocationResult>) {
            if (carListCache.currentCar?.vin != resource.data?.vin) {
                return
            }
            initNavigationCarLocation()
            carLocationMarker?.let { markerHandler?.removeMarker(it) }
            carLocationMarker = resource.data
            carLocationMarker?.carLatLng?.let {
                markerHandler?.addMarker(
                        it,
                        carLocationMarker,
                        MapHelper.bitmapDescriptorFromVector(
                                requireContext(),
                                R.drawable.ic_small_pin_renault_car
                        )
                )
            }
        }

        // The button is enabled even for a result from another car. The error banner appears only
        // when no car position is known at all.
        override fun onError(resource: Resource<CarLocationResult>) {
            initNavigationCarLocation()
            if (carListCache.currentCar?.vin != resource.data?.vin) {
                return
            }
            if (carLocationMarker?.carLatLng == null) {
                SnackbarHelper.showError(poiRootLayout, wording.getOrKey("find_my_car_error_banner"))
            }
        }


        // Makes the car-location button usable; onCarChange disabled it.
        private fun initNavigationCarLocation() {
            navigation_car_location.isEnabled = true
            navigation_car_location.setImageResource(R.drawable.ic_nav_poi_positioncar)
        }
    }

    // Holds the map-ready lambdas, which capture the fragment. onMapReady stores the map first and
    // then runs action; after releaseRefs both are null and a late call does nothing.
    class MapReadyHandle(var onMapIsReadyCallback: ((GoogleMap?) -> Unit)?,
                         var action: (() -> Unit)?)
        : OnMapReadyCallback {
        override fun onMapReady(map: GoogleMap?) {
            onMapIsReadyCallback?.invoke(map)
            action?.invoke()
        }

        fun releaseRefs() {
            onMapIsReadyCallback = null
            action = null
        }
    }
}
