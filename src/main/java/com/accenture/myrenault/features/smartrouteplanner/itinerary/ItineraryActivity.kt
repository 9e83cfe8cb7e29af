/*
 * Shows a planned route passed in through the launching intent: a map with charging-stop markers
 * and the route line, and a sliding panel with the trip summary and the list of step points.
 * onCreate reads the "Itinerary" and "Parameter" extras, fills the panel and buttons, and requests
 * the map. onMapReady then draws on it from two activity-scoped view models, each observed through
 * lifecycle-bound data. The panel's state and the buttonDetailClicked flag together set the detail
 * button's label and icon, and the second button hands a generated maps URL to an external app.
 */
package com.accenture.myrenault.features.smartrouteplanner.itinerary

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.accenture.myrenault.R
import com.accenture.myrenault.features.navigation.tripInformation.DetailedInformationActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.pelderio.carrepo.models.smartrouteplanner.benomad.BenomadResponse
import com.pelderio.carrepo.models.smartrouteplanner.benomad.StepPointsItem
import com.pelderio.shared.facades.Status
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

import dagger.android.AndroidInjection
import io.reactivex.Single
import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_trip_itinerary.*

import unnamed.dpFromPx
import unnamed.MarkerDrawer
import unnamed.PolylineDrawer
import unnamed.JourneyParser
import unnamed.DistanceConverter
import unnamed.RoutePolylineViewModel
import unnamed.SrpParameters
import unnamed.StepPointRouteLoader
import unnamed.StepPointAdapter
import unnamed.TextStyleBuilder
import unnamed.SpannableBuilder
import unnamed.ToolbarHelper
import unnamed.getOrKey
import unnamed.screenView
import unnamed.trackEvent

class ItineraryActivity : AppCompatActivity(), OnMapReadyCallback {
    /**
     * Assigned in onCreate before updatePanel runs; it supplies the markers, the step-point list
     * and the maps URL, so it must not be read earlier.
     */
    lateinit var stationsViewModel: StepPointRouteLoader
    lateinit var pathViewModel: RoutePolylineViewModel
    @Inject
    lateinit var mileageConvector: DistanceConverter
    @Inject
    lateinit var benomadResponseParser: JourneyParser
    @Inject
    lateinit var wording: Map<String, String>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null when the "Itinerary" extra is missing or is not a BenomadResponse; updatePanel,
     * drawMarkers and drawPolyline each check for null before use.
     */
    private var benomadResponse: BenomadResponse? = null
    private var itineraryParameter: SrpParameters? = null
    private var detailIconRes = R.drawable.ic_map
    /**
     * After each panel state change, changeDetailButtonIcon inverts the value set in
     * onPanelStateChanged, so it never keeps the value that was just assigned.
     */
    private var buttonDetailClicked = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the toolbar reads wording, because
        // reading an @Inject lateinit field first would throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_itinerary)

        ToolbarHelper.setStandardToolbar(
            this,
            toolbar_itinerary,
            wording.getOrKey("poi_itinerary")
        )

        stationsViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(StepPointRouteLoader::class.java)
        pathViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(RoutePolylineViewModel::class.java)

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.itineraryMap) as SupportMapFragment
        // onMapReady reads benomadResponse, which is assigned a few lines below in this same
        // onCreate.
        mapFragment.getMapAsync(this)
        this.benomadResponse = intent.getParcelableExtra<Parcelable>("Itinerary") as? BenomadResponse
        this.itineraryParameter = intent.getParcelableExtra<Parcelable>("Parameter") as? SrpParameters

        // updatePanel needs stationsViewModel and itineraryParameter, so it must stay after both
        // are assigned.
        updatePanel(benomadResponse)
        updateButtons(wording)
        updateSlidingPanel()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the step details screen logs this screen again.
        screenView("srp | smart itinerary result", "smart route planner")
    }

    private fun drawMarkers(map: GoogleMap, trip: BenomadResponse?) {
        // A new drawer is created for each call and bound to the given map.
        val markerDrawer = MarkerDrawer<StepPointsItem>(applicationContext, map)

        if (trip != null) {
            // A null trip draws nothing, and so does a null result from getExtendedItems. A null
            // resource or a status other than SUCCESS or ERROR is ignored, and only SUCCESS adds
            // markers.
            this.stationsViewModel.getExtendedItems(Single.just(trip))?.observe(this, Observer {
                when (it?.status ?: return@Observer) {
                    Status.SUCCESS -> markerDrawer.addMarkers(
                        it.data,
                        R.drawable.ic_pin_big_electric
                    )
                    Status.ERROR -> it.message
                    else -> return@Observer
                }
            })
        }
    }

    private fun drawPolyline(map: GoogleMap, trip: BenomadResponse?) {
        // The two drawables are handed to the drawer together with the map; the observer below
        // only draws on SUCCESS.
        val polylineDrawer = PolylineDrawer(
            applicationContext, map,
            R.drawable.ic_poi_loc_small_car, R.drawable.ic_poi_loc_small_dest
        )
        if (trip != null) {
            pathViewModel.getExtendedItems(Single.just(trip))?.observe(this, Observer {
                when (it?.status ?: return@Observer) {
                    Status.SUCCESS -> polylineDrawer.drawPolyline(it.data)
                    Status.ERROR -> it.message
                    else -> return@Observer
                }
            })
        }
    }

    private fun updateSlidingPanel() {
        sliding_layout_itinerary.isEnabled = true
        sliding_layout_itinerary.setScrollableView(trip_list)
        sliding_layout_itinerary.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {

            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                // Flips the arrow in step with the panel: an offset of 0 gives 0°, 0.5 gives 90°,
                // and 1 gives 180°.
                arrow_indicator.rotationX = 180 * slideOffset
            }

            override fun onPanelStateChanged(
                panel: View?, previousState: PanelState?,
                newState: PanelState?
            ) {
                // EXPANDED sets true, so changeDetailButtonIcon then shows the map icon and
                // "srp_details_map_cta". Any other new state sets false, which leads to the detail
                // icon and "alert_details".
                buttonDetailClicked = when (newState) {
                    PanelState.EXPANDED -> {
                        this@ItineraryActivity.screenView(
                            "srp | itinerary details", "smart route planner"
                        )
                        true
                    }
                    else -> false
                }
                changeDetailButtonIcon()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The toolbar's up arrow closes this screen instead of navigating to a parent.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the loader that a step-point tap shows before opening the details screen, so it is
        // gone when the user returns.
        launchLoader(false)
    }

    private fun changeDetailButtonIcon() {
        // Reads and inverts the flag in one step, so two calls in a row bring the label and icon
        // back to where they started.
        if (buttonDetailClicked) {
            buttonDetailClicked = false
            detailIconRes = R.drawable.ic_map
            poi_detail_button.text = (wording.getOrKey("srp_details_map_cta"))
        } else {
            buttonDetailClicked = true
            detailIconRes = R.drawable.ic_icon_detail
            poi_detail_button.text = (wording.getOrKey("alert_details"))
        }
        poi_detail_button.setCompoundDrawablesWithIntrinsicBounds(detailIconRes, 0, 0, 0)
    }

    private fun updateButtons(p: Map<String, String>) {
        poi_detail_button.text = p.getOrKey("alert_details")
        poi_itinerary_button.text = p.getOrKey("navigation_cta_send")

        poi_detail_button.setOnClickListener {
            // The analytics category depends on the panel state before the toggle below changes
            // it.
            if (sliding_layout_itinerary.panelState === PanelState.EXPANDED) {
                this@ItineraryActivity.trackEvent(
                    "Smart itinerary details", "Map"
                )
            } else {
                this@ItineraryActivity.trackEvent(
                    "Smart itinerary results", "Details"
                )
            }

            // Only COLLAPSED opens the panel. EXPANDED and every other state close it.
            sliding_layout_itinerary.panelState =
                when (sliding_layout_itinerary.panelState) {
                    PanelState.COLLAPSED -> PanelState.EXPANDED
                    else -> PanelState.COLLAPSED
                }
        }

        poi_itinerary_button.setOnClickListener {
            if (sliding_layout_itinerary.panelState === PanelState.EXPANDED) {
                this@ItineraryActivity.trackEvent(
                    "Smart itinerary details",
                    "Send to vehicle"
                )
            } else {
                this@ItineraryActivity.trackEvent(
                    "Smart itinerary results",
                    "Send to vehicle"
                )
            }
            // benomadResponse may be null here; how that case is handled is left to
            // createGoogleMapItineraryUrl.
            val url = stationsViewModel.createGoogleMapItineraryUrl(
                benomadResponse,
                getString(R.string.google_api_key)
            )

            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Limiting the intent to the Google Maps package throws ActivityNotFoundException when
            // that app is not installed. The catch then retries without a package so any
            // ACTION_VIEW handler can open the URL. If none exists, a toast is shown.
            mapIntent.setPackage("com.google.android.apps.maps")

            try {
                startActivity(mapIntent)
            } catch (exception: ActivityNotFoundException) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (exception: ActivityNotFoundException) {
                    Toast.makeText(
                        this@ItineraryActivity,
                        p.getOrKey("generic_error_no_navigation_app"), Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun updatePanel(benomadResponse: BenomadResponse?) {
        // A single intent is reused for every list tap, so each tap overwrites the "stepPoint" and
        // "stepPosition" extras before the activity starts.
        val intent = Intent(this, DetailedInformationActivity::class.java)

        if (benomadResponse == null) {
            // With no itinerary, the panel stops reacting to clicks and the bottom actions are
            // hidden. The origin text is reused to show a centred unavailable-data message.
            sliding_page.isClickable = false
            navigation_menu_poi_bottom_ctas.visibility = View.GONE
            ic_error.visibility = View.VISIBLE
            ic_error.setImageResource(R.drawable.ic_srp_problem)
            val relParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            relParams.setMargins(
                0,
                dpFromPx(applicationContext, 100f).toInt(), 0, 0
            )
            relParams.apply { gravity = Gravity.CENTER }
            tv_origin.layoutParams = relParams
            tv_origin.text = wording.getOrKey("generic_unavailable_data")
            tv_trip_scheduled.text = ""
        } else {
            // The parsed journey may be null; the orEmpty calls below then make every summary part
            // an empty string.
            val journey = benomadResponseParser.parseJourney(
                benomadResponse
            )
            val totalDistance = journey?.first
            val chargeTime = journey?.second
            val time = journey?.third
            // This uses a plain map lookup rather than getOrKey, so a missing key falls back to
            // the literal pattern instead of the key name.
            val unit = wording["srp_details_trip_charging_time"] ?: " (%s)"

            val formattedunit = formatTrip(
                unit, plainUnit = chargeTime.orEmpty()
            )

            tv_origin.text = SpannableBuilder()
                .append(
                    totalDistance.orEmpty(), TextStyleBuilder(applicationContext).apply {
                        this.color(R.color.black)
                        this.typeface(Typeface.BOLD)
                        this.size(R.dimen.poi_iti_big)
                    }
                )
                .append(
                    formattedunit, TextStyleBuilder(applicationContext).apply {
                        this.size(R.dimen.iti_info_card_bottom)
                    }
                )
                .toSpannableString()

            // The ETA template is filled with the arrival time. If formatting throws, formatTime
            // returns its third argument, which here is chargeTime.
            tv_trip_scheduled.text = formatTime(
                wording.getOrKey("srp_details_eta"), time.orEmpty(),
                chargeTime.orEmpty()
            )

            trip_list.layoutManager = LinearLayoutManager(applicationContext)
            val chargingStation = wording.getOrKey("srp_details_station_charging_time")

            trip_list.adapter = StepPointAdapter(
                stationsViewModel.getAllStepPoint(
                    benomadResponse, itineraryParameter
                ),
                chargingStation, mileageConvector
            ) { stepPoint, position ->
                launchLoader(true)
                intent.putExtra("stepPoint", stepPoint)
                // The position is sent as a String, so the receiving screen must read it with
                // getStringExtra.
                intent.putExtra("stepPosition", position.toString())
                startActivity(intent)
            }
        }
    }

    private fun launchLoader(on: Boolean) {
        // INVISIBLE rather than GONE keeps the loader's layout space, so nothing around it moves
        // when it toggles.
        loader.visibility = if (on) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        // Both helpers fall back to a plain "%s" pattern when the wording template cannot be formatted
        private fun formatTrip(warningRaw: String?, plainUnit: String): String {
            // The template is wrapped in " (...)" and filled with the unit, so "%s" with "30 min"
            // gives " (30 min)". A template such as "%d" throws a format exception and falls back
            // to " (30 min)".
            return try {
                String.format(" (" + warningRaw + ")", plainUnit.orEmpty())
            } catch (e: Exception) {
                String.format(" (%s)", plainUnit.orEmpty())
            }
        }

        private fun formatTime(warningRaw: String?, raw: String, fallbackRaw: String): String {
            return try {
                // A null template becomes an empty pattern and formats to an empty string. Any
                // format exception returns fallbackRaw unchanged.
                String.format(warningRaw.orEmpty(), raw.orEmpty())
            } catch (e: Exception) {
                String.format("%s", fallbackRaw.orEmpty())
            }
        }
    }

    override fun onMapReady(map: GoogleMap?) {
        // A null map leaves the screen without markers or a route line.
        if (map == null)
            return

        drawMarkers(map, benomadResponse)
        drawPolyline(map, benomadResponse)

        val setting = map.uiSettings
        // Turns off the map's built-in toolbar, whose navigation shortcut would duplicate the send
        // button.
        setting.isMapToolbarEnabled = false

    }
}
