/*
 * Lets the user enter an address either by searching, with suggestions shown in a dropdown, or by
 * typing street, city and postcode into three manual fields, and exposes what is typed through
 * AddressForm. Search text is debounced, held back until it has three characters, checked against
 * the network status and then sent to PlacesViewModel together with the last known position.
 * Results come back through the view model's LiveData to the observer fields. A picked suggestion,
 * or a location lookup started from the address field's icon, ends in populateAddress, which
 * switches to manual mode and fills the fields. The location setup in onActivityCreated has to run
 * before launchCall, which reads permissionChecker and lastPosition.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.navigation.NetworkStatus
import com.accenture.myrenault.features.navigation.permissions.MapPermissionChecker
import com.accenture.myrenault.features.navigation.utils.MRLocationListener
import com.accenture.myrenault.features.postcode.InstantAutoCompleteTextView
import com.accenture.myrenault.ui.PoweredEdit
import com.accenture.myrenault.widget.ClearableTextInputEditText
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.bradeza.configurator.central.model.configuration.Konfig
import com.bradeza.googleservices.models.placedetails.AddressComponentsItem
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PostcodeFragment : BaseFragment(), AddressForm {

    /**
     * Handed to the data binding in onViewCreated.
     */
    @Inject
    lateinit var konfig: Konfig

    /**
     * Maps wording keys to display text. Direct lookups with [] give null for a missing key, so
     * hints and the switch label may end up null.
     */
    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var placesViewModel: PlacesViewModel

    private lateinit var fragmentPostcodeBinding: FragmentPostcodeBinding2

    /**
     * Injected, but onActivityCreated replaces it with a client built from the hosting activity.
     */
    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var permissionChecker: MapPermissionChecker
    private lateinit var mrLocationListener: MRLocationListener
    /**
     * Latest non-null position from mrLocationListener; it stays null until the first fix arrives.
     * It is passed to complete and is required by launchCall.
     */
    private var lastPosition: LatLng? = null

    private val disposables = CompositeDisposable()

    // Observers are kept as fields so that reObserve always works on the same instances
    private val placesObserver = Observer<Resource<List<PlaceDetailsResponse>>> {
        // A null Resource is ignored.
        it?.run {
            when (status) {
                // Each success builds a new adapter and opens the dropdown at once. Success with
                // null data changes nothing.
                Status.SUCCESS -> data?.let {
                    requireView().findViewById<InstantAutoCompleteTextView>(R.id.searchview_address)
                        .setAdapter(
                            PlacesAdapter(
                                context,
                                it,
                                wording["generic_no_result"]
                            )
                        )
                    requireView().findViewById<InstantAutoCompleteTextView>(R.id.searchview_address)
                        .showDropDown()
                }
                Status.ERROR -> throwable?.let {
                }
                Status.LOADING -> {
                }
            }
        }
    }

    /**
     * Receives the answer to placesViewModel.getAddress, which launchCall requests.
     */
    private val currentAddressObserver = Observer<Resource<PlaceDetailsResponse>> {
        it?.let {
            when (it.status) {
                // Success without data shows the same no-location message as ERROR; any other
                // status is ignored.
                Status.SUCCESS -> it.data?.let {
                    populateAddress(it)
                } ?: errorMessage("generic_nolocation")
                Status.ERROR -> errorMessage("generic_nolocation")
                else -> {
                }
            }
        }
    }

    /**
     * The values are wording keys, for example those passed to tryErrorMessage, and errorMessage
     * resolves them.
     */
    private val errorMessageObserver = Observer<String> {
        it?.let {
            errorMessage(it)
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the fragment, not the view, so the view model outlives view recreation and
        // onViewCreated only reattaches observers.
        placesViewModel = ViewModelProviders.of(this, viewModelFactory)[PlacesViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The location setup is built once per fragment instance and kept across view recreation.
        if (::mrLocationListener.isInitialized) return
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        permissionChecker = MapPermissionChecker(requireActivity(), wording, null)
        lifecycle.addObserver(permissionChecker)
        permissionChecker.requestRightLocation()
        permissionChecker.enableLocation(true)
        lifecycle.addObserver(permissionChecker)
        mrLocationListener = MRLocationListener(fusedLocationClient, permissionChecker)
        // Observed with the fragment as owner, not the view, to match the one-time setup above.
        mrLocationListener.position.observe(this,
            Observer {
                it?.let {
                    lastPosition = it
                }
            }
        )
        lifecycle.addObserver(mrLocationListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept for konfig, isFormValid and errorMessage, all of which need the view
        // to exist.
        fragmentPostcodeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_postcode, container, false)
        return fragmentPostcodeBinding.root
    }

    /**
     * Set to false by the first toggleAutocompleteAddress call, so the initial mode chosen by
     * prePopulate never moves focus to the search field.
     */
    private var isFirstToggle = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentPostcodeBinding.konfig = konfig

        // The search field and the manual address field share one hint key.
        requireView().findViewById<TextInputLayout>(R.id.input_layout_search_address).hint =
            wording["profile_infos_fields_address"]
        requireView().findViewById<TextInputLayout>(R.id.input_layout_address).hint =
            wording["profile_infos_fields_address"]
        requireView().findViewById<TextInputLayout>(R.id.input_layout_city).hint =
            wording["profile_infos_fields_city"]
        requireView().findViewById<TextInputLayout>(R.id.input_layout_postal_code).hint =
            wording["profile_infos_fields_postal_code"]

        // Runs before the text-change subscription is set up, so the search text cleared by
        // toggleAutocompleteAddress starts no query.
        prePopulate()

        // Only items that are PlaceDetailsResponse fill the form; any other adapter item is
        // ignored.
        requireView().findViewById<InstantAutoCompleteTextView>(R.id.searchview_address)
            .setOnItemClickListener { parent, _, position, _ ->
                parent?.run {
                    @Suppress("RemoveRedundantQualifierName")
                    (getItemAtPosition(position) as? com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse)?.let {
                        populateAddress(it)
                    }
                }
            }

        // Text changes wait 200 ms for quiet. For example, if "Par" is followed by "Pari" within
        // 200 ms, only "Pari" goes on, and MinLengthFilter drops anything shorter than three
        // characters.
        val disposable = RxViews.textChanges(
            requireView().findViewById<InstantAutoCompleteTextView>(R.id.searchview_address)
        )
            .debounce(
                200,
                TimeUnit.MILLISECONDS
            )
            .filter(MinLengthFilter)
            .doOnNext {
                if (it.length >= 3) {
                    // The network status decides whether a query is sent or an error key is posted
                    // to the view model.
                    val networkStatus = networkStatus(requireContext())
                    when (networkStatus) {
                        NetworkStatus.IS_CONNECTED -> placesViewModel.complete(
                            it.toString(),
                            lastPosition
                        )
                        NetworkStatus.WITHOUT_DATA -> placesViewModel.tryErrorMessage(
                            "generic_nodata"
                        )
                        NetworkStatus.WITHOUT_DATA_AND_AIRPLANE_ON -> placesViewModel.tryErrorMessage(
                            "generic_airplane_message_body"
                        )
                        // With airplane mode on but data still available, no query is sent and no
                        // message is shown.
                        NetworkStatus.AIRPLANE_ON -> {
                        }
                    }
                }
            }
            .subscribe()
        // The subscription is held until onDestroyView, so each new view adds its own subscription
        // to an emptied container.
        disposables.add(disposable)

        // Shows the opposite mode. While the search layout is GONE the manual fields are visible,
        // so the click switches to search.
        requireView().findViewById<TextView>(R.id.address_switch_button)
            .setOnClickListener {
                toggleAutocompleteAddress(requireView().findViewById<TextInputLayout>(R.id.input_layout_search_address).visibility == View.GONE)
            }

        // The icon on the manual address field starts a lookup of the address at the current
        // position.
        requireView().findViewById<PoweredEdit>(R.id.input_address).apply {
            setOnIconClickedListener(object : PoweredEdit.OnIconClickedListener {
                override fun onIconClicked(event: MotionEvent) {
                    launchCall()
                }
            })
        }

        // Called on every view creation with the same observer instances held in the fields above.
        placesViewModel.places.reObserve(this, placesObserver)
        placesViewModel.currentAddress.reObserve(this, currentAddressObserver)

        placesViewModel.errorMessage.reObserve(this, errorMessageObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears again at fragment destruction, covering a subscription still held if
        // onDestroyView has not cleared it.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The text-change subscription is tied to the view being destroyed, so it is dropped here.
        disposables.clear()
    }

    /**
     * Reads the current view, so the value is null while no view exists.
     */
    override val address: String?
        get() = view?.findViewById<PoweredEdit>(R.id.input_address)?.text?.toString()
    override val city: String?
        get() = view?.findViewById<ClearableTextInputEditText>(R.id.input_city)?.text?.toString()
    override val postcode: String?
        get() = view?.findViewById<ClearableTextInputEditText>(R.id.input_postal_code)?.text?.toString()

    /**
     * Checks only the error text on the three layouts. Empty fields with no error set still count
     * as valid.
     */
    fun isFormValid(): Boolean {
        return TextUtils.isEmpty(fragmentPostcodeBinding.inputLayoutAddress.error) &&
            TextUtils.isEmpty(fragmentPostcodeBinding.inputLayoutCity.error) &&
            TextUtils.isEmpty(fragmentPostcodeBinding.inputLayoutPostalCode.error)
    }

    /**
     * Any one non-empty argument selects manual mode. For example, with only "arg_city" set, the
     * city is filled and the address and postcode receive null.
     */
    private fun prePopulate() {
        arguments?.let {
            val address = it.getString("arg_address")
            val city = it.getString("arg_city")
            val postcode = it.getString("arg_postcode")
            if (!TextUtils.isEmpty(address) || !TextUtils.isEmpty(city) || !TextUtils.isEmpty(
                    postcode
                )
            ) {
                // Must come before the setText calls, because toggling clears all fields.
                toggleAutocompleteAddress(false)
                requireView().findViewById<PoweredEdit>(R.id.input_address).setText(address)
                requireView().findViewById<ClearableTextInputEditText>(R.id.input_city).setText(city)
                requireView().findViewById<ClearableTextInputEditText>(R.id.input_postal_code)
                    .setText(postcode)
            } else {
                toggleAutocompleteAddress(true)
            }
        } ?: toggleAutocompleteAddress(true)
    }

    /**
     * The first matching type wins, so a component listing both "locality" and "postal_code" only
     * sets the city. A later component of the same type overwrites the earlier value.
     */
    private fun checkType(addressComponent: AddressComponentsItem) {
        when {
            addressComponent.types?.contains("locality") == true -> requireView().findViewById<ClearableTextInputEditText>(
                R.id.input_city
            ).setText(
                addressComponent.longName
            )
            addressComponent.types?.contains("postal_code") == true -> requireView().findViewById<ClearableTextInputEditText>(
                R.id.input_postal_code
            ).setText(
                addressComponent.longName
            )
        }
    }

    private fun populateAddress(item: com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse) {
        // Toggles first because toggling clears the fields; in the reverse order the filled values
        // would be wiped.
        toggleAutocompleteAddress(false)
        requireView().findViewById<PoweredEdit>(R.id.input_address).setText(item.result.name)
        item.result.addressComponents?.forEach {
            checkType(it)
        }
    }

    /**
     * Every call clears the search field and all three manual fields, then shows one group. The
     * switch button's label names the other mode.
     */
    private fun toggleAutocompleteAddress(showAutocomplete: Boolean) {
        requireView().findViewById<InstantAutoCompleteTextView>(R.id.searchview_address).setText("")
        requireView().findViewById<TextInputLayout>(R.id.input_layout_search_address).visibility =
            if (showAutocomplete) View.VISIBLE else View.GONE
        // Focus moves to the search layout only on user-driven switches after the first call.
        if (!isFirstToggle && showAutocomplete) {
            requireView().findViewById<TextInputLayout>(R.id.input_layout_search_address)
                .requestFocus()
        }
        if (isFirstToggle) {
            isFirstToggle = false
        }
        requireView().findViewById<PoweredEdit>(R.id.input_address).setText("")
        requireView().findViewById<TextInputLayout>(R.id.input_layout_address).visibility =
            if (showAutocomplete) View.GONE else View.VISIBLE
        if (!showAutocomplete) {
            requireView().findViewById<TextInputLayout>(R.id.input_layout_address).requestFocus()
        }
        requireView().findViewById<ClearableTextInputEditText>(R.id.input_city).setText("")
        requireView().findViewById<TextInputLayout>(R.id.input_layout_city).visibility =
            if (showAutocomplete) View.GONE else View.VISIBLE
        requireView().findViewById<ClearableTextInputEditText>(R.id.input_postal_code).setText("")
        requireView().findViewById<TextInputLayout>(R.id.input_layout_postal_code).visibility =
            if (showAutocomplete) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.address_switch_button).text =
            if (showAutocomplete) wording["profile_infos_fields_address_manually"] else wording["profile_infos_fields_address_search"]
    }

    @SuppressLint("MissingPermission")
    private fun launchCall() {
        // Both location being enabled and permission being granted are needed for a lookup;
        // otherwise one of two messages is shown.
        val locationEnabled = requireContext().isLocationEnabled()
        val locationAllowed = permissionChecker.isLocationAllowed()
        if (locationAllowed && locationEnabled) {
            val networkStatus = networkStatus(requireContext())
            when (networkStatus) {
                // When connected but with no position received yet, the no-location message is
                // shown instead of a request.
                NetworkStatus.IS_CONNECTED -> lastPosition?.let { placesViewModel.getAddress(it) }
                    ?: errorMessage("generic_nolocation")
                NetworkStatus.WITHOUT_DATA -> errorMessage("generic_nodata")
                NetworkStatus.WITHOUT_DATA_AND_AIRPLANE_ON -> errorMessage("generic_airplane_message_body")
                // Airplane mode with data still available does nothing, as in the search pipeline.
                NetworkStatus.AIRPLANE_ON -> {
                }
            }
        } else if (locationAllowed) {
            errorMessage("generic_nolocation")
        } else {
            errorMessage("generic_nolocation_permission")
        }
    }

    /**
     * Passes only text of at least three characters, the queries doOnNext sends.
     */
    private object MinLengthFilter : Predicate<CharSequence> {
        /**
         * For example, "ab" fails and "abc" passes.
         */
        override fun test(charSequence: CharSequence): Boolean {
            return charSequence.length >= 3
        }
    }

    /**
     * The key is resolved through wording.getOrKey and shown as an error snackbar on the binding's
     * root, so this needs a created view.
     */
    private fun errorMessage(message: String) {
        SnackbarHelper.showError(
            fragmentPostcodeBinding.root,
            wording.getOrKey(message)
        )
    }

    companion object
}
