/*
 * Shows an alert whose title and description come from the launching intent, finds the device
 * position once, turns it into an address and lets the user book an appointment from there.
 * onCreate wires the address view model, the permission checker and the location listener. The
 * first non-null position is stored in latLng and sent to viewModel.resolveAddress, and the
 * listener is then disconnected. addressObserver takes the geocode result, enables the button and
 * builds searchResult. A click, while location is allowed, opens DealersActivity with that result,
 * and a permission grant resets the location listener.
 */
package com.accenture.myrenault.features.navigation.ots

import com.google.android.gms.location.FusedLocationProviderClient
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.navigation.dealers.DealersActivity
import com.accenture.myrenault.features.navigation.permissions.MapPermissionChecker
import com.accenture.myrenault.features.navigation.utils.MRLocationListener
import com.google.android.gms.maps.model.LatLng
import com.bradeza.configurator.central.model.configuration.Konfig
import com.bradeza.googleservices.models.geocode.GeocodeResponse
import com.bradeza.googleservices.models.geocode.Result
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_alert_ots.*
import pub.devrel.easypermissions.EasyPermissions
import unnamed.AddressViewModel
import unnamed.DatabaseHolder
import unnamed.ActivityUtils
import unnamed.BaseActivity
import unnamed.CarListViewModel
import unnamed.MapsRepository
import unnamed.ErrorDialogs
import unnamed.SearchResult
import unnamed.SnackbarHelper
import unnamed.SecurityHost
import unnamed.ToolbarHelper
import unnamed.WordingUtils
import unnamed.screenView

class AlertOtsActivity : BaseActivity(), SecurityHost, EasyPermissions.PermissionCallbacks {

    private lateinit var viewModel: AddressViewModel

    private lateinit var permissionChecker: MapPermissionChecker

    lateinit var mrLocationListener: MRLocationListener

    @Inject
    override lateinit var konfig: Konfig

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var mapRepository: MapsRepository

    @Inject
    lateinit var carListCache: CarListViewModel

    @Inject
    override lateinit var wording: Map<String, String>

    @Inject
    override lateinit var renaultSecurity: ErrorDialogs

    @Inject
    override lateinit var appCleaner: DatabaseHolder

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var title: String

    lateinit var description: String

    /**
     * Set only by addressObserver on a successful geocode; makeAppointment reads it, so it must be
     * set before the button is clicked.
     */
    lateinit var searchResult: SearchResult

    /**
     * Stays null until the first position arrives; addressObserver copies it into searchResult.
     */
    var latLng: LatLng? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        // ActivityUtils.inject runs before super.onCreate.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert_ots)
        //Pimp btn
        cta_appointment.setElectric(carListCache.isElectric)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddressViewModel::class.java)
        viewModel.currentAddress.observe(this, addressObserver)
        fusedLocationClient = FusedLocationProviderClient(this)
        // Registered as a lifecycle observer so the checker follows this activity's lifecycle.
        permissionChecker = MapPermissionChecker(this, wording, null)
        lifecycle.addObserver(permissionChecker)

        permissionChecker.requestRightLocation()
        mrLocationListener = MRLocationListener(fusedLocationClient, permissionChecker)
        // The intent must carry a "BUNDLE_INFO" bundle, while missing title or description keys
        // fall back to "Unknown".
        val bundleInfo = intent.getBundleExtra("BUNDLE_INFO")
        title = bundleInfo.getString("ots_title") ?: "Unknown"
        description = bundleInfo.getString("ots_description") ?: "Unknown"

        initListener()
        setWording()
        // Only the first non-null position is acted on, because the listener is disconnected right
        // after it is handled.
        mrLocationListener.position.observe(this, object : Observer<LatLng> {
            override fun onChanged(latLng: LatLng?) {
                if (latLng != null) {
                    // Stored before resolveAddress because addressObserver reads this field when
                    // the address comes back.
                    this@AlertOtsActivity.latLng = latLng
                    viewModel.resolveAddress(latLng)

                    mrLocationListener.disconnectListener()
                    this@AlertOtsActivity.lifecycle.removeObserver(mrLocationListener)
                }
            }
        })
        mrLocationListener.connectListener()
        // The button stays disabled until a successful geocode enables it, which keeps the
        // lateinit searchResult set before makeAppointment can use it.
        cta_appointment.isEnabled = false
    }

    /**
     * Init button listener
     */
    private fun initListener() {
        cta_appointment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Without location permission the click asks for it again instead of opening the
                // dealers screen.
                if (permissionChecker.isLocationAllowed()) {
                    makeAppointment()
                    // The alert screen is closed as soon as the dealers screen has been started.
                    finish()
                } else {
                    permissionChecker.requestRightLocation()
                }
            }
        })
    }

    public override fun onStart() {
        super.onStart()
        screenView("Alert OTS Page", "Alert OTS")
    }

    /**
     * Set the UI Wording
     */
    fun setWording() {
        //Set Wording
        ToolbarHelper.setStandardToolbar(this, toolbar, WordingUtils.getOrKey(wording, "ots_toaster_title"))
        tvAlertTitle.text = title
        tvAlertDescription.text = description
        cta_appointment.text = WordingUtils.getOrKey(wording, "car_maintenance_appointement")
    }

    /**
     * Take an appointment
     */
    private fun makeAppointment() {
        val intent = Intent(this, DealersActivity::class.java)
        // The coordinates are passed separately as well as inside the whole search result.
        intent.putExtra("location-address", searchResult.latLng)
        intent.putExtra("search-address", searchResult)
        startActivityForResult(intent, 1313)
    }

    private fun errorMessage(key: String) {
        // Shows the worded message as an error snackbar on the root view alert_ots_activity.
        SnackbarHelper.showError(alert_ots_activity, WordingUtils.getOrKey(wording, key))
    }

    private val addressObserver = object : Observer<Resource<GeocodeResponse>> {

        override fun onChanged(resource: Resource<GeocodeResponse>?) {
            if (resource != null) {
                when (resource.status) {
                    Status.SUCCESS -> {
                        val data = resource.data
                        if (data != null) {
                            // Enabled even when results is empty: firstOrNull then gives null, and
                            // searchResult is built with a null address but the stored latLng.
                            cta_appointment.isEnabled = true
                            val result: Result? = data.results.firstOrNull()
                            searchResult = SearchResult(result?.formattedAddress, latLng)
                        } else {
                            // A success with no data is treated like a failed lookup.
                            errorMessage("generic_nolocation")
                        }
                    }
                    Status.ERROR -> {
                        val throwable = resource.throwable
                        // A message is shown only when there is a throwable and handleSslError
                        // returns false; a null throwable shows nothing.
                        if (throwable != null && !handleSslError(this@AlertOtsActivity, throwable.localizedMessage)) {
                            errorMessage("generic_nolocation")
                        }
                    }
                    // Loading states change nothing, so the button keeps its previous enabled
                    // state.
                    Status.LOADING -> {
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        permissionChecker.onPermissionsDenied(requestCode, perms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        permissionChecker.onPermissionsGranted(requestCode, perms)
        // The checker is told of the grant first, and only then is mrLocationListener reset.
        mrLocationListener.reset()
    }

    companion object
}
