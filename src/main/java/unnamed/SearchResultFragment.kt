/*
 * Shows the address card for a search result with three actions: start navigation, open the
 * destination in an external app, or send it to the car. Injection runs in onAttach before
 * onCreate, which then gets an activity-scoped location view model and a fragment-scoped
 * send-to-car one and observes three live data sources. Search results bind the address text and
 * the click listeners, car changes restyle the buttons and show or hide one of them, and
 * send-to-car responses re-enable the buttons and show a snackbar. The observers deliver only once
 * the fragment has started, after onViewCreated, so the view that the handlers read through
 * requireView exists by then.
 */
package unnamed

import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.myrui.myr_buttons.MyrRoundedButton
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.srp.SendToCarAttributes

class SearchResultFragment : Fragment() {
    private lateinit var landingViewModel: CarLocationViewModel
    private lateinit var sendToCarViewModel: SendToCarViewModel

    /**
     * Read for the send_to_car and ze_smart_route_planner flags and passed to NavigationFactory.
     */
    @Inject
    lateinit var remoteConfig: RemoteFlags

    @Inject
    lateinit var carListCache: CarListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: MutableMap<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The location view model is scoped to the activity, so this fragment shares state with
        // other fragments of the same activity; the send-to-car one is the card's own, so a send's
        // result reaches only the card that sent it.
        landingViewModel =
            ViewModelProviders.of(
                requireActivity(),
                viewModelFactory
            )[CarLocationViewModel::class.java]

        sendToCarViewModel =
            ViewModelProviders.of(this, viewModelFactory)[SendToCarViewModel::class.java]

        landingViewModel.searchResult.observe(this, Observer(this::handleSearchResult))
        carListCache.currentCarData.observe(this, Observer(this::handleCarChange))
        sendToCarViewModel.response.observe(this, Observer(this::handleSendToCar))
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that the @Inject fields are set before onCreate
        // reads viewModelFactory and carListCache.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.address_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWordings()
    }

    /**
     * Runs on every search result. Each call replaces the three click listeners, which capture
     * this result b and the origin read now, so a click uses the values from the latest result
     * rather than reading them at click time. With a null b the address is blank and the itinerary
     * and send-to-car clicks do nothing beyond tracking.
     */
    private fun handleSearchResult(b: SearchResult?) {
        requireView().findViewById<TextView>(R.id.address_textview).text = b?.text ?: ""
        val e = landingViewModel.origin.value

        requireView().findViewById<MyrRoundedButton>(R.id.itinerary_cta)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    context?.let { it.trackEvent("Itinerary results", "Itinerary details") }
                    // The navigation kind is chosen on each click from the remote flags and from
                    // whether the current car is electric.
                    val navigation = NavigationFactory.createFactory(
                        remoteConfig,
                        carListCache.isElectric()
                    ).makeNavigation()
                    if (b != null) {
                        navigation.navigateTo(
                            requireActivity(), e,
                            b.latLng, b.text ?: ""
                        )
                    }
                }
            })

        requireView().findViewById<MyrRoundedButton>(R.id.open_with_cta)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    context?.let { it.trackEvent("Itinerary results", "Send to vehicle") }
                    val obj = b?.latLng
                    val packageManager = requireActivity().packageManager
                    val intent = MapHelper.buildDestinationIntent(
                            obj,
                            packageManager,
                            wording.getOrKey("navigation_cta_send")
                    )
                    // A null intent is reported to the user as having no navigation app, shown as
                    // an error snackbar on the fragment's view.
                    if (intent != null) {
                        startActivity(intent)
                    } else {
                        view?.let {
                            SnackbarHelper.showError(it, wording.getOrKey("generic_error_no_navigation_app"))
                        }
                    }
                }
            })

        requireView().findViewById<MyrRoundedButton>(R.id.send_to_car_cta)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The buttons are disabled only when a request is sent; only a response from
                    // sendToCarViewModel enables them again.
                    b?.let {
                        enableBottomButton(false)
                        // The result text fills two arguments of the request; a null vin is passed
                        // on as is when there is no current car.
                        sendToCarViewModel.sendDestinationToCar(
                            carListCache.currentCar?.vin,
                            it.text,
                            it.text,
                            b.latLng
                        )
                    }
                }
            })
    }

    private fun handleCarChange(car: Car?) {
        // With no car both flags are false, so send_to_car_cta is hidden and the buttons take
        // non-electric styling.
        val isElectric = car?.isElectric ?: false
        val isOTPCar = car?.isOTPPaired() ?: false

        // send_to_car_cta is shown only for OTP-paired cars with send_to_car on; otherwise it is
        // hidden.
        setSendToCarCtaButtonVisibility(isOTPCar && remoteConfig.getBoolean("send_to_car"))
        requireView().findViewById<MyrRoundedButton>(R.id.send_to_car_cta).setElectric(
            isElectric
        )
        // OTP-paired cars get the light style on open_with_cta and its electric styling is left as
        // it was; other cars get the car's electric styling on it.
        requireView().findViewById<MyrRoundedButton>(R.id.open_with_cta).setLight(isOTPCar)
        if (!isOTPCar) {
            requireView().findViewById<MyrRoundedButton>(R.id.open_with_cta).setElectric(
                isElectric
            )
        }
        requireView().findViewById<MyrRoundedButton>(R.id.itinerary_cta).setElectric(
            isElectric
        )

        val itineraryCta = requireView().findViewById<MyrRoundedButton>(R.id.itinerary_cta)
        // Flipping is on for every non-electric car, and for electric cars only when
        // ze_smart_route_planner is on. It reads carListCache rather than the car passed in.
        // Example: an electric car with the flag off gives true && false || false = false.
        itineraryCta.flipping(
            carListCache.isElectric() && remoteConfig.getBoolean("ze_smart_route_planner") || !carListCache.isElectric()
        )

    }

    /**
     * The buttons are re-enabled for every response; any status other than SUCCESS is shown as an
     * error banner on the address card container.
     */
    private fun handleSendToCar(response: Resource<Kamereon2Resource<SendToCarAttributes>>) {
        enableBottomButton(true)
        if (response.status == Status.SUCCESS) {
            requireView().findViewById<RelativeLayout>(R.id.address_card_container)
                .let { itView ->
                    SnackbarHelper.showSuccess(itView, wording.getOrKey("send_to_car_success_banner"))
                }
        } else {
            requireView().findViewById<RelativeLayout>(R.id.address_card_container)
                .let { itView ->
                    SnackbarHelper.showError(itView, wording.getOrKey("send_to_car_error_banner"))
                }
        }
    }

    /**
     * Runs once per created view from onViewCreated, so the labels are set before any observer has
     * delivered.
     */
    private fun initWordings() {
        requireView().findViewById<MyrRoundedButton>(
            R.id.send_to_car_cta
        ).text = wording.getOrKey("navigation_send_to_car").toUpperCase()
        requireView().findViewById<MyrRoundedButton>(
            R.id.open_with_cta
        ).text = wording.getOrKey("navigation_cta_send").toUpperCase()
        requireView().findViewById<MyrRoundedButton>(
            R.id.itinerary_cta
        ).text = wording.getOrKey("poi_itinerary").toUpperCase()
    }


    /**
     * Only open_with_cta and itinerary_cta are toggled; send_to_car_cta keeps its enabled state.
     */
    private fun enableBottomButton(activated: Boolean) {
        requireView().findViewById<MyrRoundedButton>(R.id.open_with_cta).apply {
            isEnabled = activated
        }
        requireView().findViewById<MyrRoundedButton>(R.id.itinerary_cta).apply {
            isEnabled = activated
        }
    }

    /**
     * The send_to_car flag is checked here again, so the button is GONE whenever the flag is off,
     * whatever the caller passes.
     */
    private fun setSendToCarCtaButtonVisibility(isOtpCar: Boolean): MyrRoundedButton? {
        return requireView().findViewById<MyrRoundedButton>(R.id.send_to_car_cta).apply {
            visibility = if(isOtpCar && remoteConfig.getBoolean("send_to_car")) View.VISIBLE else View.GONE
        }
    }

}
