/*
 * Shows a full-screen dialog menu of point-of-interest categories over a map bitmap taken from a
 * CarLocationViewModel that is shared with the host activity. makeInstance packs an origin and a
 * searched address into the arguments, onCreate reads them back, and the category clicks forward
 * them to the gas, charging or dealer screens, each started for result with request code 1313. A
 * result for that code closes the menu, and only a RESULT_OK result is passed on to the parent
 * fragment. Which buttons are visible depends on the build flavor and a remote flag. Button
 * colouring follows whether the cached car is electric, and labels come from the wording map.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.BuildConfig
import com.accenture.myrenault.R
import com.accenture.myrenault.features.navigation.charginspot.ChargingSpotActivity
import com.accenture.myrenault.features.navigation.dealers.DealersActivity
import com.accenture.myrenault.features.navigation.gas.GasActivity
import com.accenture.myrenault.features.navigation.poi.PoiButton
import com.accenture.myrenault.features.parkingnote.ParkingNoteFragment
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import dagger.android.support.AndroidSupportInjection

class PoiMenuFragment: BaseDialogFragment() {

    /**
     * Must be set before onActivityCreated reads it, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Source of every label set in updateWording, looked up by key through getOrKey.
     */
    lateinit var wording: Map<String, String>
    /**
     * Its ze_charging_spots flag, when true, hides the charging entry.
     */
    lateinit var remoteConfig: RemoteFlags
    /**
     * isElectric() from this cache drives both the layout's electric variable and each button's
     * theme.
     */
    lateinit var carListCache: CarListViewModel

    /**
     * Read from the arguments in onCreate and null when makeInstance got null; only the gas
     * entries put it into their intent explicitly.
     */
    private var searchResult: SearchResult? = null
    private var origin: LatLng? = null

    /**
     * setStyle is called here because it must run before the dialog is created for the full-screen
     * style to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)

        origin = arguments?.getParcelable("location-address")
        searchResult = arguments?.getParcelable("search-address")
    }

    /**
     * Injection runs before super.onAttach, so the fields are in place before onCreate and the
     * view callbacks use them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the view model to the activity lets this dialog observe the same bitmap instance
        // that the activity's other screens post.
        activity?.let { activity ->
            val carLocationViewModel = ViewModelProviders.of(activity, viewModelFactory).get(CarLocationViewModel::class.java)
            carLocationViewModel.mapBitmap.observe(viewLifecycleOwner, object: Observer<Bitmap> {
                override fun onChanged(t: Bitmap?) {
                    // Null emissions are ignored, so the last background drawn stays in place.
                    t?: return
                    // Glide draws the bitmap into map_background, behind the menu entries.
                    Glide.with(context!!)
                            .asBitmap()
                            .centerCrop()
                            .fitCenter()
                            .load(t)
                            .into(requireView().findViewById<ImageView>(R.id.map_background))
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The electric flag is bound before the root is returned, so the first layout pass already
        // uses it.
        val binding = DataBindingUtil.inflate<ActivityPoiMenuBinding>(inflater, R.layout.activity_poi_menu, container, false).also {
            it.electric = carListCache.isElectric()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the more_up bar closes the menu without starting any screen.
        requireView().findViewById<LinearLayout>(R.id.more_up).setOnClickListener {
            dismiss()
        }

        setCarTheme(carListCache.isElectric())

        // Entries not offered in the production flavor
        if (BuildConfig.FLAVOR == "prod") {
            requireView().findViewById<PoiButton>(R.id.more_poi_parking).visibility = View.GONE
            requireView().findViewById<PoiButton>(R.id.more_poi_centres).visibility = View.GONE
            requireView().findViewById<PoiButton>(R.id.more_poi_favoris).visibility = View.GONE
            requireView().findViewById<PoiButton>(R.id.more_poi_agenda).visibility = View.GONE
            requireView().findViewById<PoiButton>(R.id.more_poi_contact).visibility = View.GONE
        }

        // A true flag hides the charging entry, whatever the car type; its click listener below is
        // still attached.
        if (remoteConfig.getBoolean("ze_charging_spots")) {
            requireView().findViewById<PoiButton>(R.id.more_poi_charging).visibility = View.GONE
        }

        // Both gas entries launch GasActivity the same way. origin and searchResult are put first,
        // then every argument is copied over them. For example, with a non-null origin the
        // location-address key is written twice with the same value.
        requireView().findViewById<PoiButton>(R.id.more_poi_stations_plus).apply {
            // Only the inner buttonIcon handles taps, not the rest of the PoiButton.
            findViewById<ImageButton>(R.id.buttonIcon).setOnClickListener {
                activity?.trackEvent(eventCategory = "Navigation", eventAction = "POI selection", eventLabel = "gas stations")
                val args = arguments
                val gasIntent = Intent(this@PoiMenuFragment.context, GasActivity::class.java).apply {
                    putExtra("location-address", origin)
                    putExtra("search-address", searchResult)
                    args?.let { putExtras(it) }
                }
                // Starting from the fragment rather than the activity routes the 1313 result to
                // onActivityResult below.
                this@PoiMenuFragment.startActivityForResult(gasIntent, 1313)
            }
        }

        // Same launch as the stations_plus entry, under the same analytics label.
        requireView().findViewById<PoiButton>(R.id.more_poi_stations).apply {
            findViewById<ImageButton>(R.id.buttonIcon).setOnClickListener {
                activity?.trackEvent(eventCategory = "Navigation", eventAction = "POI selection", eventLabel = "gas stations")
                val args = arguments
                val gasIntent = Intent(this@PoiMenuFragment.context, GasActivity::class.java).apply {
                    putExtra("location-address", origin)
                    putExtra("search-address", searchResult)
                    args?.let { putExtras(it) }
                }
                this@PoiMenuFragment.startActivityForResult(gasIntent, 1313)
            }
        }

        // The charging and dealer screens get only the argument bundle. It still carries
        // location-address and search-address whenever makeInstance stored them.
        requireView().findViewById<PoiButton>(R.id.more_poi_charging).apply {
            findViewById<ImageButton>(R.id.buttonIcon).setOnClickListener {
                activity?.trackEvent(eventCategory = "Navigation", eventAction = "POI selection", eventLabel = "charging stations")
                val args = arguments
                val chargingIntent = Intent(this@PoiMenuFragment.context, ChargingSpotActivity::class.java).apply {
                    args?.let { putExtras(it) }
                }
                this@PoiMenuFragment.startActivityForResult(chargingIntent, 1313)
            }
        }
        requireView().findViewById<PoiButton>(R.id.more_poi_dealerships).apply {
            findViewById<ImageButton>(R.id.buttonIcon).setOnClickListener {
                activity?.trackEvent(eventCategory = "Navigation", eventAction = "POI selection", eventLabel = "dealers")
                val args = arguments
                val dealersIntent = Intent(this@PoiMenuFragment.context, DealersActivity::class.java).apply {
                    args?.let { putExtras(it) }
                }
                this@PoiMenuFragment.startActivityForResult(dealersIntent, 1313)
            }
        }

        requireView().findViewById<PoiButton>(R.id.more_poi_parking).apply {
            findViewById<ImageButton>(R.id.buttonIcon).setOnClickListener {
                activity?.trackEvent(eventCategory = "Navigation", eventAction = "POI selection", eventLabel = "parking")
                // The parking note takes the main screen's place; back returns to the map.
                dismiss()
                // If the fragment has no activity, the whole transaction is skipped without error.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(R.id.main_container, ParkingNoteFragment.newInstance())
                    ?.addToBackStack(null)
                    ?.commit()
            }
        }

        // Labels are set last and also reach buttons that were hidden above.
        updateWording()
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, because the dialog window only exists once the dialog has been
        // created.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimationTopBottom)
        context?.screenView("nav | poi", "Navigation".toLowerCase())
    }

    /**
     * Every 1313 result closes the menu, a cancelled one included. Only RESULT_OK reaches the
     * parent fragment, with the same code and data, and nothing is forwarded when there is no
     * parent fragment. Other codes go to the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1313) {
            dismiss()
            if (resultCode == Activity.RESULT_OK) {
                parentFragment?.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Each view's label is looked up under the key matching its id. The exception is
     * stations_plus, which reuses more_poi_stations, so both gas entries show the same text.
     */
    private fun updateWording() {
        requireView().findViewById<TextView>(R.id.more_poi_title).text = wording.getOrKey("more_poi_title")
        requireView().findViewById<PoiButton>(R.id.more_poi_charging).text = wording.getOrKey("more_poi_charging")
        requireView().findViewById<PoiButton>(R.id.more_poi_stations).text = wording.getOrKey("more_poi_stations")
        requireView().findViewById<PoiButton>(R.id.more_poi_stations_plus).text = wording.getOrKey("more_poi_stations")
        requireView().findViewById<PoiButton>(R.id.more_poi_parking).text = wording.getOrKey("more_poi_parking")
        requireView().findViewById<PoiButton>(R.id.more_poi_dealerships).text = wording.getOrKey("more_poi_dealerships")
        requireView().findViewById<PoiButton>(R.id.more_poi_centres).text = wording.getOrKey("more_poi_centres")
        requireView().findViewById<PoiButton>(R.id.more_poi_favoris).text = wording.getOrKey("more_poi_favoris")
        requireView().findViewById<PoiButton>(R.id.more_poi_agenda).text = wording.getOrKey("more_poi_agenda")
        requireView().findViewById<PoiButton>(R.id.more_poi_contact).text = wording.getOrKey("more_poi_contact")
    }

    /**
     * Every category button receives the same flag; the title and the more_up bar are left
     * untouched.
     */
    private fun setCarTheme(isElectric: Boolean) {
        requireView().findViewById<PoiButton>(R.id.more_poi_stations_plus).setElectric(isElectric)
        requireView().findViewById<PoiButton>(R.id.more_poi_stations).setElectric(isElectric)
        requireView().findViewById<PoiButton>(R.id.more_poi_agenda).setElectric(isElectric)
        requireView().findViewById<PoiButton>(R.id.more_poi_centres).setElectric(isElectric)
        requireView().findViewById<PoiButton>(R.id.more_poi_charging).setElectric(isElectric)
        requireView().findViewById<PoiButton>(R.id.more_poi_contact).setElectric(isElectric)
        requireView().findViewById<PoiButton>(R.id.more_poi_dealerships).setElectric(isElectric)
        requireView().findViewById<PoiButton>(R.id.more_poi_favoris).setElectric(isElectric)
        requireView().findViewById<PoiButton>(R.id.more_poi_parking).setElectric(isElectric)
    }

    companion object {

        @JvmStatic
        fun makeInstance(lng: LatLng?, searchAddress: SearchResult?): PoiMenuFragment {
            return PoiMenuFragment().apply {
                arguments = Bundle().also {
                    lng?.let { l -> it.putParcelable("location-address", l) }
                    if (searchAddress != null) {
                        it.putParcelable("search-address", searchAddress)
                    }
                }
            }
        }
    }
}
