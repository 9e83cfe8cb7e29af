/*
 * Shows the selected car's past and upcoming maintenance items, with a type filter dialog and an
 * editable annual mileage field. onCreateView gets the three view models, and onViewCreated builds
 * the adapters, the dialog and the listeners before observeData subscribes, because the observers
 * use all of them. A change of vehicle asks the maintenance view model for fresh data, and the
 * resulting LiveData emissions refill pastMaintenances and futureMaintenances. These two lists
 * always hold the unfiltered data, and the adapters are handed filtered copies through
 * onFilterSet. A mileage patch shows the progress bar, which stays until the patch fails or a
 * refreshed upcoming list arrives.
 */
package unnamed

import androidx.core.content.ContextCompat
import dagger.android.support.AndroidSupportInjection
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.accenture.myrenault.R
import com.accenture.myrenault.fragments.maintenance.MaintenanceItem
import com.accenture.myrenault.ui.PoweredEdit
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.myrui.myr_buttons.MyrRoundedButton
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the filter adapter's listener, so choosing a filter in the dialog calls onFilterSet.
 */
class MaintenanceFragment : BaseFragment(), SecurityHost, FilterAdapter.OnFilterSetListener {
    companion object MaintenanceFragmentFactory {
        @JvmStatic
        fun newInstance() =
            MaintenanceFragment()
    }

    /**
     * Set in onCreateView and read from onViewCreated onward.
     */
    private lateinit var carSelectionViewModel: CarSelectionViewModel
    private lateinit var viewModel: MaintenanceViewModel
    /**
     * Converts the typed mileage before it is patched and formats the stored mileage for display.
     */
    lateinit var mileageConvector: DistanceConverter
    private lateinit var staticMileageViewModel: PatchMileageViewModel

    private lateinit var pastAdapter: MaintenanceAdapter
    private lateinit var futureAdapter: MaintenanceAdapter

    /**
     * Must be set before onCreateView, which uses it for all three view model lookups.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var konfig: Konfig
    /**
     * Full, unfiltered lists; the future one starts with the reference item once a car or upcoming
     * list has arrived.
     */
    private val pastMaintenances = ArrayList<MaintenanceItem>()
    private val futureMaintenances = ArrayList<MaintenanceItem>()

    private lateinit var filterAdapter: FilterAdapter
    private lateinit var binding: MaintenanceBaseBinding
    /**
     * True while the past list is shown; only the history button's click handler flips it.
     */
    private var historyExpand = false

    override lateinit var appCleaner: DatabaseHolder
    private lateinit var filterDialog: Dialog

    override lateinit var renaultSecurity: ErrorDialogs
    lateinit var prefs: PreferencesManager
    lateinit var ultimateHelper: FragmentLayoutManager
    lateinit var buildUtils: BuildLangVariantStore
    lateinit var remoteConfig: RemoteFlags
    override lateinit var wording: Map<String, String>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are filled before any later lifecycle
        // call reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintenance, parent, false)
        val viewModelVendorProvider = getProviderResource(viewModelFactory).provider
        viewModel = viewModelVendorProvider.get(MaintenanceViewModel::class.java)
        carSelectionViewModel = viewModelVendorProvider.get(CarSelectionViewModel::class.java)
        // This view model is scoped to this fragment, while the other two come from the provider
        // returned by getProviderResource.
        staticMileageViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(PatchMileageViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Read once from the current value and false when no car is loaded yet; handleCarResource
        // later passes the real value to the adapter through setElectric.
        val isElectric = carSelectionViewModel.currentVehicle.value?.data?.isElectric ?: false

        filterAdapter = FilterAdapter(
            viewModel.maintenanceFilter,
            this,
            isElectric
        )

        pastAdapter = MaintenanceAdapter(konfig)
        binding.pastList.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = pastAdapter
            // Starts hidden; refreshHistoryUI shows it only while historyExpand is true.
            visibility = View.GONE
        }

        futureAdapter = MaintenanceAdapter(konfig)
        binding.futureList.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = futureAdapter
        }

        // refreshHistoryUI only relabels the button when this flag is true.
        binding.flag = remoteConfig.getBoolean("history_vehicle")
        binding.button.setOnClickListener {
            // Expanding with no past items posts an error banner and keeps the state unchanged,
            // while collapsing is always allowed.
            if (!historyExpand && pastMaintenances.isEmpty()) {
                EventBus.getDefault()
                    .post(MessageBanner.error(wording["car_maintenance_no_history"]))
                return@setOnClickListener
            }
            historyExpand = !historyExpand
            refreshHistoryUI()
        }

        if (remoteConfig.getBoolean("annual_mileage")) {
            initAnnualMileage()
        } else {
            requireView().findViewById<PoweredEdit>(R.id.annual_mileage).flipping(false)
        }

        // The dialog must exist before setFilterDialog fills it, and onFilterSet dismisses it
        // later.
        filterDialog = getDialogFilter(requireContext())
        setFilterDialog(requireContext())

        binding.filterFab.apply {
            setOnClickListener {
                filterDialog.show()
            }
        }
        updateFilterButtonColor()
        // Subscribed last because the callbacks use the adapters, the dialog and the lists set up
        // above.
        observeData()
    }

    /**
     * Sends the converted value with the current VIN, then shows the progress bar and disables the
     * field until handleMileageResponse or the next upcoming list hides the bar again.
     */
    fun patchAnnualMileage(_annualMileage: Long) {
        staticMileageViewModel.patchMileage(
            mileageConvector.convertToKilometerIfNeeded(_annualMileage),
            true,
            prefs.getCurrentCarVin()
        )
        showDialog(true)
    }

    // Callback from API response
    private fun handleMileageResponse(patchResponse: Resource<Car>?) {
        // A null resource counts as a failure: the hint goes back to the placeholder, the bar is
        // hidden and an error snackbar shows; any other status is ignored.
        when (patchResponse?.status) {
            Status.SUCCESS -> handleData(patchResponse)
            Status.ERROR -> handleError(patchResponse.throwable)
            null -> {
                modifyAnnualMileage()
                showSnackBar("banner_title_oups", true)
            }
            else -> {
            }
        }
    }

    /**
     * On success the field shows the new value and the bar stays up until the refreshed upcoming
     * list is observed; success without data is handled like an error.
     */
    private fun handleData(patchResponse: Resource<Car>) {
        patchResponse.data?.let {
            modifyAnnualMileage(it.annualMileage?.toLong())
            // The upcoming dates are asked again for the new annual mileage, past the cached ones.
            viewModel.refreshData(it, true)
        } ?: run {
            modifyAnnualMileage()
            showSnackBar("banner_title_oups", true)
        }
    }

    private fun handleError(throwable: Throwable?) {
        modifyAnnualMileage()
        throwable?.let {
            // The generic error snackbar shows only when handleSslError returns false; a null
            // throwable always gets it.
            if (!handleSslError(requireActivity(), throwable.localizedMessage)) {
                showSnackBar("banner_title_oups", true)
            }
        } ?: showSnackBar("banner_title_oups", true)
    }

    /**
     * The message is a wording key, and isError picks the error or success color.
     */
    private fun showSnackBar(message: String, isError: Boolean) {
        SnackbarHelper.showSnackbar(
            requireView().findViewById(R.id.maintenance_layout_root),
            wording.getOrKey(message),
            if (isError) {
                R.color.colorError
            } else {
                R.color.colorSuccess
            }
        )
    }

    private fun initAnnualMileage() {
        val mileageEdit = requireView().findViewById<PoweredEdit>(R.id.annual_mileage)
        mileageEdit.setHint(wording.getOrKey("annual_kilometers_entry"))
        // Only the DONE action is consumed; empty text sends nothing, other text is parsed with
        // toLongOrZero, and the keyboard is hidden in both cases.
        mileageEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (mileageEdit.text.toString().isNotEmpty()) {
                    patchAnnualMileage(mileageEdit.text.toString().toLongOrZero())
                }
                ActivityLauncher.hideKeyboard(requireActivity())
                true
            } else false
        }

        // The field's icon opens the explanation dialog.
        mileageEdit.setOnIconClickedListener {
            showAlertDialog()
        }
    }

    /**
     * The value is shown as the hint and the text is cleared, e.g. 15000 becomes the hint
     * convertToMileAndFormatIfNeeded(15000.0); null restores the placeholder and also hides the
     * progress bar.
     */
    fun modifyAnnualMileage(annualMileage: Long? = null) {
        val modifyAnnualMileageText = if (annualMileage != null) {
            mileageConvector.convertToMileAndFormatIfNeeded(annualMileage.toDouble())
        } else {
            wording.getOrKey("annual_kilometers_entry")
        }

        if (annualMileage == null) {
            showDialog(false)
        }

        requireView().findViewById<PoweredEdit>(R.id.annual_mileage).apply {
            text?.clear()
            setHint(modifyAnnualMileageText)
            clearFocus()
        }
    }

    fun showAlertDialog() {
        // Construct the view
        var alertDialog: AlertDialog? = null
        // alertDialog is still null when the listener is made; the click reads it later, after it
        // has been assigned.
        val dialogBuyer = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.dialog_mileage_annual, null)
        val button: MyrRoundedButton = view.findViewById(R.id.mileage_annual_bt_understood)
        button.text = wording.getOrKey("pop_in_annual_kilometers_cta")
        button.setOnClickListener {
            alertDialog?.dismiss()
        }

        val message: TextView = view.findViewById(R.id.mileage_annual_text)
        message.text = wording.getOrKey("pop_in_annual_kilometers_message")

        dialogBuyer.setView(view)
        dialogBuyer.create()

        alertDialog = dialogBuyer.create()
        alertDialog.show()
    }

    /**
     * With no car, it uses an empty image string and a non-electric item.
     */
    private fun getReferenceItem(
        currentVehicle: Car? = carSelectionViewModel.currentVehicle.value?.data
    ): MaintenanceItem {
        return MaintenanceItem.createReferenceItem(
            currentVehicle?.imageCar ?: "",
            viewModel.hasStaticMaintenance(),
            currentVehicle?.isElectric ?: false,
            buildUtils
        )
    }

    /**
     * Success with data resets the screen for the new car; error or null only restores the mileage
     * placeholder and hides the bar, and the history UI is refreshed in every case.
     */
    private fun handleCarResource(vehicleResource: Resource<Car>?) {
        when (vehicleResource?.status) {
            Status.SUCCESS -> {
                vehicleResource.data?.let { car ->
                    colorLoaderOnChangeVin()
                    viewModel.setVin(car.vin)
                    viewModel.refreshData(car)
                    // Old items are dropped so the previous car's upcoming list is not shown while
                    // the new data loads.
                    futureMaintenances.clear()
                    futureMaintenances.add(getReferenceItem(car))
                    futureAdapter.setData(futureMaintenances)
                    // Clears any filter, collapses the history and pushes the lists to the
                    // adapters.
                    refreshMaintenanceData()
                    filterAdapter.setElectric(car.isElectric)

                    modifyAnnualMileage(car.annualMileage?.toLong())
                }
            }
            Status.ERROR -> modifyAnnualMileage()
            null -> modifyAnnualMileage()
            else -> {
            }
        }
        refreshHistoryUI()
    }

    /**
     * The color comes from the stored IS_ELECTRIC preference, not from the emitted car, and is
     * multiplied onto the spinner drawable before the bar is shown.
     */
    private fun colorLoaderOnChangeVin() {
        val electric = prefs.getBoolean("IS_ELECTRIC")

        val colorProgressBar = if (electric) {
            R.color.colorZe
        } else {
            R.color.colorRenault
        }

        val wheelColor = requireView().findViewById<ProgressBar>(R.id.maintenance_progress_bar)
            .indeterminateDrawable

        wheelColor.colorFilter =
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    requireView().findViewById<ProgressBar>(R.id.maintenance_progress_bar).context,
                    colorProgressBar
                ),
                PorterDuff.Mode.MULTIPLY
            )

        showDialog(true)
    }

    /**
     * Controls only the progress bar, not a dialog, and disables the mileage field while the bar
     * is visible.
     */
    private fun showDialog(show: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.maintenance_progress_bar).visibility =
            if (show) View.VISIBLE else View.GONE

        requireView().findViewById<PoweredEdit>(R.id.annual_mileage).isEnabled = !show
    }

    private fun observeData() {
        staticMileageViewModel.patchMileageResult.observe(viewLifecycleOwner, Observer { patchResource ->
            run {
                handleMileageResponse(patchResource)
            }
        })

        carSelectionViewModel.currentVehicle.observe(viewLifecycleOwner, Observer { carResource ->
            run {
                handleCarResource(carResource)
            }
        })

        // Any non-success result, null included, shows an error snackbar; a success with null data
        // keeps the old list, and the bar is hidden either way.
        viewModel.pastMaintenanceItems.observe(viewLifecycleOwner, Observer { result ->
            when (result?.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        pastMaintenances.clear()
                        pastMaintenances.addAll(it)
                        pastAdapter.setData(pastMaintenances)
                    }
                }
                else -> SnackbarHelper.showColorResSnackbar(
                    binding.root,
                    R.string.maintenance_error
                )
            }
            showDialog(false)
        })

        viewModel.futureMaintenanceItems.observe(viewLifecycleOwner, Observer { result ->
            when (result?.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        futureMaintenances.clear()
                        // The reference item always comes first and is rebuilt from the vehicle
                        // value current at that moment.
                        futureMaintenances.add(getReferenceItem())
                        futureMaintenances.addAll(it)
                        futureAdapter.setData(futureMaintenances)
                    }
                }
                else -> SnackbarHelper.showColorResSnackbar(
                    binding.root,
                    R.string.maintenance_error
                )
            }
            showDialog(false)
        })

        // The first item, the reference item, is highlighted when the view model reports static
        // maintenance.
        viewModel.hasStaticMaintenance.observe(viewLifecycleOwner, Observer { hasStaticMaintenance ->
            futureAdapter.setFirstItemHighlighted(hasStaticMaintenance)
        })
    }

    /**
     * Collapsing also scrolls back to the top so the view does not stay inside the hidden list.
     */
    private fun refreshHistoryUI() {
        if (binding.flag == true) {
            binding.button.text =
                if (historyExpand) wording.getOrKey("car_maintenance_hide_history")
                else wording.getOrKey("car_maintenance_show_history")
        }

        binding.pastList.visibility = if (historyExpand) View.VISIBLE else View.GONE


        if (!historyExpand)
            binding.scrollView.scrollTo(0, 0)
    }

    private fun refreshMaintenanceData() {
        resetFilterAndPosition()
        // The empty-data banner is posted only while the fragment is visible to the user.
        if (userVisibleHint) {
            showNotificationOnEmptyUpcomingData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The view check keeps calls made before onViewCreated away from the uninitialized
        // adapters and binding.
        if (isVisibleToUser && view != null) {
            resetFilterAndPosition()
            showNotificationOnEmptyUpcomingData()
        }
    }

    /**
     * Checks the unfiltered list; because every fill adds the reference item first, it is empty
     * only until a car or an upcoming list has been received.
     */
    private fun showNotificationOnEmptyUpcomingData() {
        if (futureMaintenances.isEmpty()) {
            EventBus.getDefault()
                .post(MessageBanner.error(wording.getOrKey("car_maintenance_no_maintenance")))
        }
    }

    private fun resetFilterAndPosition() {
        filterAdapter.clearFilter()
        // Passing null pushes the unfiltered lists to both adapters, dismisses the dialog and
        // resets the button icon.
        onFilterSet(null)
        // An expanded history is collapsed by toggling its button
        if (historyExpand) {
            // The click handler sets historyExpand to false, so the delayed scroll below then
            // always runs.
            binding.button.performClick()
        }
        if (!historyExpand)
            // Delayed by 100 ms, after the list changes above.
            binding.scrollView.postDelayed({
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }, 100)
    }

    private fun setFilterDialog(context: Context) {
        filterDialog.setContentView(R.layout.filter_dialog)
        val dialogLinear = filterDialog.findViewById<LinearLayout>(R.id.filter_dialog_layout)
        val title = dialogLinear.findViewById<TextView>(R.id.filter_dialog_title)
        title.apply {
            text = wording.getOrKey("car_maintenance_filter_title")
            setTypeface(null, Typeface.BOLD)
        }

        dialogLinear.findViewById<RecyclerView>(R.id.filter_RV).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filterAdapter
        }
    }

    /**
     * Called both by the filter adapter and by resetFilterAndPosition; null means no filter.
     */
    override fun onFilterSet(dataType: MaintenanceItem.DataType?) {
        pastAdapter.setData(filter(pastMaintenances, dataType))
        futureAdapter.setData(filter(futureMaintenances, dataType))
        filterDialog.dismiss()
        updateFilterButtonColor()
    }

    // Reference items are kept whatever the filter
    private fun filter(
        models: List<MaintenanceItem>,
        dataType: MaintenanceItem.DataType?
    ): List<MaintenanceItem> {
        // With no filter the same list instance is returned; with type A, [REFERENCE, A, B, A]
        // becomes [REFERENCE, A, A].
        dataType ?: return models
        return models.filter { it.type == MaintenanceItem.DataType.REFERENCE || dataType == it.type }
    }

    /**
     * The icon is white while no filter is set; with a filter it is blue for an electric car and
     * yellow otherwise.
     */
    private fun updateFilterButtonColor(vehicle: Car? = carSelectionViewModel.currentVehicle.value?.data) {
        val isElectric = vehicle?.isElectric ?: false
        val filterFabImage =
            if (isElectric) R.drawable.ic_tune_blue else R.drawable.ic_tune_yellow
        binding.filterFab.setImageResource(
            if (filterAdapter.selectedFilter == null) R.drawable.ic_tune_white else filterFabImage
        )
    }

    /**
     * Builds a dialog with no title that is centered on a transparent window background;
     * setFilterDialog adds its content.
     */
    private fun getDialogFilter(context: Context): Dialog {
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogWindow = window!!
            dialogWindow.attributes = dialogWindow.attributes.apply {
                gravity = Gravity.CENTER
            }
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
