/*
 * Bottom-sheet fragment that only displays: it never loads the location itself and redraws
 * whenever the shared view model's LiveData emits. The order of calls matters: injection in
 * onAttach, then the view model in onCreate, then the observer in onViewCreated, tied to the view
 * lifecycle so updates stop when the view is destroyed.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.pelderio.myrui.myr_buttons.MyrRoundedButton
import com.pelderio.shared.facades.Resource
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Card of the car's position on the map tab (shown by NavigationFragment in its bottom sheet): the
 * address of the car, its distance from the user, and a button that opens a navigation app towards
 * the car. It reads the activity's CarLocationViewModel, the one NavigationFragment fills.
 */
class CarLocationFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var mileageConvector: DistanceConverter

    private lateinit var viewModel: CarLocationViewModel

    override fun onAttach(context: Context) {
        // Injection runs before anything else so viewModelFactory and wording are set when
        // onCreate and onViewCreated read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment gets the same CarLocationViewModel instance as
        // any other fragment of that activity that asks for it.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[CarLocationViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.car_location_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toUpperCase with no argument uses the device's default locale.
        view.findViewById<MyrRoundedButton>(R.id.open_with_cta).text = wording.getOrKey("navigation_cta_send").toUpperCase()
        viewModel.carLocationResultData.observe(viewLifecycleOwner, Observer { showCarLocation(it) })
    }

    private fun showCarLocation(resource: Resource<CarLocationResult>?) {
        val carLocation = resource?.data
        // If the view is already gone, the update is dropped.
        val root = view ?: return
        // Missing data blanks the fields instead of keeping old values: a null resource, data or
        // address gives an empty address, and the distance in meters is divided by 1000.0 before
        // conversion, so 2500 becomes 2.5.
        root.findViewById<TextView>(R.id.car_address_textview).text = carLocation?.address ?: ""
        // The distance is known only once the user's position has been found.
        root.findViewById<TextView>(R.id.car_distance_textview).text =
                carLocation?.distanceInMeter?.let { mileageConvector.convertToMileAndFormatIfNeeded(it / 1000.0, "", 1) } ?: ""
        // A new listener is set on every emission and captures that emission's carLocation; with
        // no location, carLatLng is passed to buildDestinationIntent as null.
        root.findViewById<MyrRoundedButton>(R.id.open_with_cta).setOnClickListener {
            val intent = MapHelper.buildDestinationIntent(
                    carLocation?.carLatLng,
                    requireActivity().packageManager,
                    wording.getOrKey("navigation_cta_send"))
            // When buildDestinationIntent returns null, nothing is started and the
            // no-navigation-app error is shown in a snackbar instead.
            if (intent != null) {
                startActivity(intent)
            } else {
                SnackbarHelper.showError(root, wording.getOrKey("generic_error_no_navigation_app"))
            }
        }
    }
}
