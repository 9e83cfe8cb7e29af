/*
 * Shows one dealer passed in the fragment arguments: distance, name, address, weekday opening
 * hours, activities, plus call, booking and favorite actions. onCreateView fills the inflated
 * layout from the argument DataItem, and onActivityCreated wires the view model's favorite-id and
 * favorite post/delete LiveData to the favorite toggle button. onResume asks the view model to
 * recompute the favorite dealer id, and a successful result toggles the button to match whether
 * this dealer is the favorite. Confirmed changes are reported to the hosting context, which must
 * implement FavoriteChangeListener. Network and generic errors flip the toggle again and show a
 * snackbar.
 */
package unnamed

import dagger.android.support.AndroidSupportInjection
import okhttp3.ResponseBody
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.carrepo.models.dealers.DataItem
import com.pelderio.carrepo.models.dealers.Day
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import kotlinx.android.synthetic.main.dealer_locator_details.*
import kotlinx.android.synthetic.main.dealer_locator_details.view.*
import net.colindodd.toggleimagebutton.ToggleImageButton

class DealerDetailsFragment : Fragment(), ErrorHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate, so it must not be used before onCreate runs.
     */
    lateinit var viewModel: DealersViewModel

    @Inject
    lateinit var mileageConvector: DistanceConverter

    @Inject
    lateinit var konfig: Konfig
    @Inject
    lateinit var appCleaner: DatabaseHolder
    @Inject
    lateinit var wording: Map<String, String>

    /**
     * Set in onCreateView from the "dealer" argument; when that argument is absent it stays null
     * and the views keep their defaults.
     */
    private var dealer: DataItem? = null
    private val errorPopupManager: ErrorDialogs = ErrorDialogs()
    /**
     * Built in onCreate with this fragment as the callback; ERROR results from favorite post or
     * delete reach the handle* methods below through it.
     */
    private lateinit var dealerErrorHandler: ErrorResponseHandler
    /**
     * Set in onAttach and cleared in onDetach; the safe call in handleSuccess makes reporting a
     * no-op while detached.
     */
    private var favoriteListener: FavoriteChangeListener? = null


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields, including viewModelFactory
        // used in onCreate, are ready early.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        if (context is FavoriteChangeListener) {
            favoriteListener = context
        } else {
            // A host that does not implement the listener fails at attach time rather than when a
            // favorite changes.
            throw RuntimeException(context.toString() + " must implement OnFavoriteListener")

        }
    }

    override fun onDetach() {
        super.onDetach()

        favoriteListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dealerErrorHandler = ErrorResponseHandler(this)
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // of this fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DealersViewModel::class.java)

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.dealer_locator_details, container, false)

        // The nullable cast yields null when the argument is missing instead of throwing.
        this.dealer = arguments?.get("dealer") as DataItem?

        layout.bt_call.setOnClickListener {
            callRenaultAssistance()
        }

        // Get Mileage
        var mileage = wording.getOrKey("mileage_no_data")
        dealer?.let {
            // The distance is divided by 1000.0 before conversion, so 2500 becomes 2.5.
            mileage = mileageConvector.convertToMileAndFormatIfNeeded(it.distance / 1000.0, "", 2)
            // A formatted value starting with "0,00", such as a zero distance, is shown as the
            // no-data wording.
            if (mileage.startsWith("0,00"))
                mileage = wording.getOrKey("mileage_no_data")
        }

        layout.distance.text = mileage

        layout.bt_calendar.setOnClickListener {
            val maintenanceUrl = konfig.booking.url
            // Without a booking URL only an error snackbar is shown; otherwise the URL is
            // normalised by UriFactory and opened in a web view.
            if (maintenanceUrl == null) {
                SnackbarHelper.showSnackbar(
                        layout,
                        wording.getOrKey("banner_title_oups"),
                        com.pelderio.myrui.R.color.colorError
                )
            } else
                ActivityLauncher.openWebView(
                        layout.context,
                        wording.getOrKey("car_maintenance_webView_title"),
                        UriFactory.create(maintenanceUrl).toString()
                )
        }

        layout.title_card.text = if (dealer?.name == null) "N/A" else dealer?.name

        dealer?.let {
            layout.addressView.text = MappableItem.toAddress(it)
            layout.opening.text = MappableItem.toOpeningHours(it, wording)
        }

        // Unlike getOrKey, a missing key here leaves the button text empty.
        layout.bt_call.text = wording["poi_detail_call"] ?: ""
        layout.bt_calendar.text = wording["car_maintenance_webView_title"] ?: ""
        layout.tvOpening.text = wording.getOrKey("poi_detail_open")

        displayOpeningDays(layout)

        manageGroupActivitiesVisibility(layout)

        return layout
    }

    private fun manageGroupActivitiesVisibility(layout: View) {
        val activitiesList = dealer?.dealerActivities
        // A null list hides the group, while an empty list still shows it with empty text; items
        // are joined by newlines, so ["A","B"] becomes "A\nB".
        if (activitiesList != null) {
            val sb = StringBuilder()
            for (state in activitiesList) {
                if (sb.isNotEmpty())
                    sb.append("\n")
                sb.append(state.description)
            }

            layout.group_activities.visibility = View.VISIBLE
            layout.tvActivities.text = sb.toString()
        } else {
            layout.group_activities.visibility = View.GONE
        }
    }

    private fun callRenaultAssistance() {
        val activity = requireActivity()
        // Null when the dealer or its telephone is missing; it is passed on unchanged.
        val phone = dealer?.telephone?.value
        ActivityLauncher.callPhone(activity, phone)
    }

    private fun displayOpeningDays(layout: View) {
        // Only the first activity timesheet is used; any later ones are ignored.
        val currentDayItem = dealer?.renault?.activityTimeSheet?.firstOrNull()?.dayOfWeekTimeSlot

        displayNewOpeningDay(layout.tvMondayTitle, layout.tvMondayHours, wording.getOrKey("srp_details_day_1"), currentDayItem?.monday)
        displayNewOpeningDay(layout.tvTuesdayTitle, layout.tvTuesdayHours, wording.getOrKey("srp_details_day_2"), currentDayItem?.tuesday)
        displayNewOpeningDay(layout.tvWednesdayTitle, layout.tvWednesdayHours, wording.getOrKey("srp_details_day_3"), currentDayItem?.wednesday)
        displayNewOpeningDay(layout.tvThursdayTitle, layout.tvThursdayHours, wording.getOrKey("srp_details_day_4"), currentDayItem?.thursday)
        displayNewOpeningDay(layout.tvFridayTitle, layout.tvFridayHours, wording.getOrKey("srp_details_day_5"), currentDayItem?.friday)
        displayNewOpeningDay(layout.tvSaturdayTitle, layout.tvSaturdayHours, wording.getOrKey("srp_details_day_6"), currentDayItem?.saturday)
        displayNewOpeningDay(layout.tvSundayTitle, layout.tvSundayHours, wording.getOrKey("srp_details_day_7"), currentDayItem?.sunday)
        // The group is shown only when a slot exists and asData() reports content; the booleans
        // returned per day are not used here.
        if (currentDayItem != null
                && currentDayItem.asData()) {
            layout.opening_hour_group.visibility = View.VISIBLE
        } else {
            layout.opening_hour_group.visibility = View.GONE
        }
    }

    //Method to show Dealer Opening Day
    private fun displayNewOpeningDay(tvTitle: TextView, tvHours: TextView, labelDay: String?, labelOpeningTime: Day?): Boolean {
        // With a Day for Monday, the title becomes the wording for day 1 followed by " : " and the
        // hours are joined by newlines; without a Day both views are hidden.
        return if (labelOpeningTime != null) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = "$labelDay : "
            tvHours.visibility = View.VISIBLE
            tvHours.text = labelOpeningTime.toCurrentDayItem(separator = "\n")
            true
        } else {
            tvTitle.visibility = View.GONE
            tvHours.visibility = View.GONE
            false
        }
    }


    /**
     * The raw error text is ignored and treated as a generic error.
     */
    override fun handleWiredError(rawError: String?) {
        handleGenericError()
    }

    override fun handleNoNetwork() {
        // These views are looked up on the fragment's current view, so this must run while the
        // view exists; the toggle undoes the checked change made by the click.
        button_favorites.toggle()
        val layout = button_favorites
        SnackbarHelper.showSnackbar(
                layout, wording.getOrKey("generic_connection_error"), com.pelderio.myrui.R.color.colorError
        )
    }

    override fun handleGenericError() {
        button_favorites.toggle()
        val layout = button_favorites
        SnackbarHelper.showSnackbar(
                layout, wording.getOrKey("banner_title_oups"), com.pelderio.myrui.R.color.colorError
        )
    }

    override fun handleCertificateError() {
        val activity: Activity = requireActivity()
        // Confirming the popup logs out and finishes the activity, which is fetched again when the
        // callback runs.
        errorPopupManager.popupError(activity, wording.getOrKey("security_alert_title"), wording.getOrKey("certificate_error")) {
            SessionManager.logoutAndFinish(konfig, appCleaner, requireActivity())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A local copy read under DealerConstants.DEALER; the click listener below captures it,
        // and it shadows the field.
        val dealer = this.arguments?.get(DealerConstants.DEALER) as DataItem?

        viewModel.favoriteDealerId.observe(viewLifecycleOwner, Observer { response ->
            when (response?.status) {
                Status.SUCCESS -> {
                    response.data?.let {
                        val favoriteDealerId: String = it
                        // This marker hides the button but still goes on to the sync below.
                        if (favoriteDealerId == "NO_CURRENT_CAR") {
                            val button: ToggleImageButton = button_favorites
                            button.visibility = View.GONE
                        }
                        handleSuccessFavoriteId(it)
                    } ?: String::class.java.let { Log.d("LOG", "Unknown ${String::class.java.name}") }

                }
                Status.ERROR -> {
                    Log.d("LOG", "Error ${String::class.java.name} response")
                }
                else -> {
                    Log.d("LOG", "Unknown ${String::class.java.name}")
                }
            }
        })

        viewModel.favoriteDeleteResult.observe(viewLifecycleOwner, favoriteResultObserver)
        viewModel.favoritePostResult.observe(viewLifecycleOwner, favoriteResultObserver)

        button_favorites.setOnClickListener { view ->
            dealer?.let {
                val alreadyFavorite: ToggleImageButton = button_favorites

                // The checked state at click time chooses the action: checked stores, unchecked
                // deletes.
                if (alreadyFavorite.isChecked) {
                    viewModel.storeFavorite(it)
                } else {
                    viewModel.deleteFavorite(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume so the button reflects favorite changes made elsewhere.
        viewModel.calculateFavoriteDealerId()
    }

    private fun handleSuccess(dealerId: String?) {
        // Reports the current checked state with the dealer id carried as the second element of
        // the result pair.
        favoriteListener?.onFavoriteChanged(button_favorites.isChecked, dealerId)
    }

    private fun handleSuccessFavoriteId(selectedDealerId: String) {
        val initialDealerId = (arguments?.get(DealerConstants.DEALER) as DataItem?)?.dealerId

        // Toggles only when "is favorite" and the checked state disagree: a match with the button
        // unchecked gives true xor false, so it toggles to checked; a match with it checked gives
        // no change.
        if ((selectedDealerId == initialDealerId)
                xor button_favorites.isChecked) {
            button_favorites.toggle()
        }
    }

    /**
     * Shared by both the post and delete results; as a property it is created with the fragment,
     * before onActivityCreated registers it.
     */
    private val favoriteResultObserver = Observer<Resource<Pair<ResponseBody, String>>> { response ->
        when (response?.status) {
            Status.SUCCESS -> {
                response.data?.let {
                    handleSuccess(it.second)
                } ?: Pair::class.java.let { Log.d("LOG", "Unknown ${Pair::class.java.name}") }

            }
            Status.ERROR -> {
                // Errors go through dealerErrorHandler, which calls back into the handle* methods
                // above.
                dealerErrorHandler.handleResponse(response)
            }
            else -> {
                Log.d("LOG", "Unknown ${Pair::class.java.name}")
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the dealer under "dealer", the key onCreateView reads.
         */
        fun newInstance(dealer: DataItem): DealerDetailsFragment {
            val args = Bundle().apply { putParcelable("dealer", dealer) }
            val fragment = DealerDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
