/*
 * Shows a screen for deleting one vehicle. It loads that car and a list of cancellation reasons,
 * then sends the delete request with the reason the user picked. The car's VIN and account id come
 * from the launching intent. Loading runs in a chain: car, then reasons, then the delete on "yes".
 * Each step is observed as LiveData from CarViewModel. A single progress dialog reference and the
 * selectedReason field are shared across these callbacks, and every failure or offline path ends
 * in displayErrBanner, which closes the dialog.
 */
package com.accenture.myrenault.features.deletevehicle

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.accenture.myrenault.R
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_delete_vehicle.*

import timber.log.Timber

import unnamed.ActivityUtils
import unnamed.DatabaseHolder
import unnamed.BaseActivity
import unnamed.CancellationReason
import unnamed.CarListViewModel
import unnamed.CarViewModel
import unnamed.DeleteCarBaseBinding
import unnamed.DeleteCarReason
import unnamed.isConnectivityActive
import unnamed.PreferencesManager
import unnamed.ProgressDialogFragment
import unnamed.RemoteFlags
import unnamed.ErrorDialogs
import unnamed.ExtendedResource
import unnamed.SecurityHost
import unnamed.SnackbarHelper
import unnamed.ToolbarHelper
import unnamed.trackEvent

/**
 * The injected fields below are read from onCreate onward, so injection has to finish before any
 * of them are used.
 */
class DeleteVehicleActivity : BaseActivity(), SecurityHost {

    private lateinit var viewModel: CarViewModel

    /**
     * Holds the latest dialog from displayLoader. A second call replaces the reference, and
     * removeLoader only dismisses the one stored last.
     */
    private var loader: ProgressDialogFragment? = null

    @Inject
    override lateinit var konfig: Konfig

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var remoteConfig: RemoteFlags

    @Inject
    lateinit var carListCache: CarListViewModel

    @Inject
    override lateinit var appCleaner: DatabaseHolder

    @Inject
    override lateinit var renaultSecurity: ErrorDialogs

    /**
     * Stays null until the spinner listener or handleReasonsDropdownEmptiness sets it.
     * deleteVehicle turns null into an empty reason, so deletion works even if no reasons were
     * loaded.
     */
    private var selectedReason: DeleteCarReason? = null
    lateinit var binding: DeleteCarBaseBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun handleSslError(activity: Activity, msg: String?): Boolean = super.handleSslError(activity, msg)

    companion object

    @Inject
    override lateinit var wording: Map<String, String>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before viewModelFactory and wording are read a
        // few lines down. FLAG_SECURE then blocks screenshots and hides the window content in the
        // recent-apps view.
        ActivityUtils.inject(this)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CarViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_vehicle)

        setToolbar()

        // Without a "vin" extra nothing loads: no vehicle is bound, the spinner gets no adapter
        // and selectedReason stays null.
        this.intent.getStringExtra("vin")?.let {
            checkConnectivityThen { loadCar(it) }
        }

        setTextViews()

        setButtons()
    }

    private fun setToolbar() {
        ToolbarHelper.setStandardToolbar(
            this,
            binding.toolbar,
            wording["vehicle_suppression_title"].orEmpty()
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setTextViews() {
        binding.apply {
            askReasonTitle.text = wording["vehicle_suppression_ask_reason"].orEmpty()
            confirmationText.text = wording["vehicle_suppression_confirm_deletion"].orEmpty()
        }
    }

    private fun setButtons() {
        // NO BUTTON
        delete_car_btn_no_lbl.text = wording["vehicle_suppression_cancel"].orEmpty()
        binding.noButton.setOnClickListener {
            finish()
        }

        // YES BUTTON
        delete_car_btn_yes_lbl.text = wording["vehicle_suppression_valid"].orEmpty()
        binding.yesButton.setOnClickListener {
            checkConnectivityThen { deleteVehicle(selectedReason) }
        }

        // The shared car-list view model chooses between the electric and default color and button
        // drawables.
        val isElectric = carListCache.isElectric()
        applyStyle(isElectric)
    }

    private fun applyStyle(electric: Boolean) {
        val color: Int
        val yesImage: Int
        val noImage: Int
        if (electric) {
            color = R.color.colorZe
            yesImage = R.drawable.ic_btn_yes_blue
            noImage = R.drawable.ic_btn_no_blue
        } else {
            color = R.color.colorRenault
            yesImage = R.drawable.ic_btn_yes
            noImage = R.drawable.ic_btn_no
        }

        val noLabel = delete_car_btn_no_lbl
        noLabel.setTextColor(ContextCompat.getColor(this, color))

        val yesLabel = delete_car_btn_yes_lbl
        yesLabel.setTextColor(ContextCompat.getColor(this, color))

        val yesBg = imv_btn_yes
        val noBg = imv_btn_no

        yesBg.setImageDrawable(ResourcesCompat.getDrawable(resources, yesImage, null))
        noBg.setImageDrawable(ResourcesCompat.getDrawable(resources, noImage, null))
    }

    private fun setReasonsDropdown(reasons: CancellationReason?) {
        reasons?.let {
            // Reason labels sorted by priority, preceded by the selection prompt
            val values = getReasonLbl(it)
            values.add(0, wording["vehicle_suppression_select_reason"].orEmpty())

            val adapter = ArrayAdapter<String>(
                this,
                R.layout.spinner_cancel_reasons,
                values
            )
            adapter.setDropDownViewResource(
                R.layout.spinner_cancel_reasons_list
            )

            // The prompt was just inserted at index 0, so a size of 1 means the response held no
            // reasons. Example: zero reasons gives ["prompt"] and disables the dropdown; two
            // reasons give three entries.
            if (values.isNullOrEmpty() || (values.size == 1)
            ) {
                handleReasonsDropdownEmptiness()

            } else {
                // Link adapter to reasons dropdown field
                binding.reasonSpinner.adapter = adapter

                // Override reason spinner action
                binding.reasonSpinner.onItemSelectedListener = null
                // The spinner is put on the prompt while no listener is attached.
                // fillReasonsDropdown attaches the listener afterwards.
                binding.reasonSpinner.setSelection(0)
                binding.reasonSpinner.prompt = wording["vehicle_suppression_select_reason"].orEmpty()

                fillReasonsDropdown(values, it)
            }
        }
    }

    private fun fillReasonsDropdown(values: List<String>, reasons: CancellationReason) {
        binding.reasonSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Index 0 is the prompt, so it maps to an empty reason. Example: with
                // ["prompt","A","B"], position 2 looks up the label "B" in reasons to get its
                // value code.
                selectedReason = if (position > 0) {
                    getSelectedReasonAsFullObj(values[position], reasons)
                } else {
                    DeleteCarReason("", "")
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                selectedReason = DeleteCarReason("", "")
            }
        }
    }

    private fun handleReasonsDropdownEmptiness() {
        displayErrBanner(wording["vehicle_suppression_retrieve_reasons_failed"].orEmpty())
        // The spinner is locked and an empty reason is stored, so "yes" still deletes, just with
        // empty code and label.
        binding.reasonSpinner.isEnabled = false
        binding.reasonSpinner.isClickable = false
        selectedReason = DeleteCarReason("", "")
    }

    override fun onResume() {
        super.onResume()
        // Resetting to the prompt on resume detaches the listener during the reset and reattaches
        // it afterwards, so later picks still update selectedReason.
        val listener = binding.reasonSpinner.onItemSelectedListener
        binding.reasonSpinner.onItemSelectedListener = null
        binding.reasonSpinner.setSelection(0)
        binding.reasonSpinner.onItemSelectedListener = listener
    }

    /**
     * Sorts ascending by displayPriority. Example: priorities 3 and 1 put the label with priority
     * 1 first. A mutable list is returned so the prompt can be inserted at the front.
     */
    private fun getReasonLbl(json: CancellationReason) =
        json.values.sortedBy { it.displayPriority }.map { it.displayValue }.toMutableList()

    /**
     * Looks up the reason by its display label. single() throws if no entry or more than one entry
     * has that label, so labels must be unique.
     */
    private fun getSelectedReasonAsFullObj(
        selectedReasonLbl: String,
        json: CancellationReason
    ): DeleteCarReason =
        json.values.filter { it.displayValue == selectedReasonLbl }
            .map { DeleteCarReason(it.valueCode, it.displayValue) }.single()

    private fun displayErrBanner(msg: String) {
        // Every error path goes through here, so closing the dialog first guarantees the loading
        // state ends whenever a banner appears.
        removeLoader()

        SnackbarHelper.showSnackbar(
            binding.root,
            msg,
            R.color.colorError
        )
    }

    private fun displayLoader() {
        loader = ProgressDialogFragment.newInstance()
        loader!!.show(supportFragmentManager, null)
    }

    private fun removeLoader() = loader?.dismiss()

    /**
     * The loader shown here stays up after the car succeeds. The reasons observer dismisses it on
     * its first emission.
     */
    private fun loadCar(vin: String) {
        displayLoader()

        // Observing with this activity as the lifecycle owner delivers results only while the
        // activity is active and drops the observer when it is destroyed.
        viewModel.getCar(vin).observe(this, object : Observer<Resource<Car>> {
            override fun onChanged(resource: Resource<Car>?) {
                resource?.also {
                    when (it.status) {
                        Status.LOADING -> Timber.d("${it.status.name} for loadCar()")
                        Status.SUCCESS -> {
                            it.data?.let {
                                binding.setVehicle(it.toBoundView(remoteConfig))
                            }
                            // Reasons are requested only after a successful car load, and
                            // connectivity is checked again first.
                            checkConnectivityThen(this@DeleteVehicleActivity::loadCancellationReasons)
                        }
                        // The ERROR branch and a null resource both show the same fixed English
                        // message, not a wording entry.
                        Status.ERROR -> displayErrBanner("Error during ${Car::class.java.simpleName} loading.")
                    }
                } ?: run {
                    displayErrBanner("Error during ${Car::class.java.simpleName} loading.")
                }
            }
        })
    }

    private fun loadCancellationReasons() {
        val observer = object : Observer<Resource<CancellationReason>> {
            override fun onChanged(resource: Resource<CancellationReason>?) {
                // Runs on every emission, LOADING included, so the car's progress dialog closes as
                // soon as the reasons call reports anything.
                removeLoader()

                resource?.also {
                    when (it.status) {
                        Status.LOADING -> Timber.d("${it.status.name} for loadCancellationReasons()")
                        Status.SUCCESS -> {
                            setReasonsDropdown(it.data)
                        }
                        Status.ERROR -> {
                            // When handleSslError returns true, the error counts as handled and
                            // the dropdown is left as it is. Otherwise the dropdown is disabled
                            // with a banner.
                            if (!handleSslError(this@DeleteVehicleActivity, it.throwable?.localizedMessage))
                                handleReasonsDropdownEmptiness()
                        }
                    }
                } ?: run {
                    handleReasonsDropdownEmptiness()
                }
            }
        }

        viewModel.getCancellationReasons().observe(this, observer)
    }

    private fun handleDeleteFailed(vin: String) {
        removeLoader()
        Timber.d("Delete car ($vin) failed")
        displayErrBanner(wording["vehicle_suppression_error_popup_title"].orEmpty())
    }

    private fun deleteVehicle(reason: DeleteCarReason?) {
        trackEvent("Car data", "Delete a car validated")

        val reasonCoalescing =
            reason ?: DeleteCarReason("", "")

        // Both extras are read again at click time, not cached from onCreate.
        val vin = intent.getStringExtra("vin")
        val accountId = intent.getStringExtra("accountId")

        displayLoader()

        viewModel.delete(accountId, vin, reasonCoalescing).observe(this, object : Observer<ExtendedResource<String>> {
            override fun onChanged(resource: ExtendedResource<String>?) {
                resource?.also {
                    when (it.status) {
                        // The loader shown just above stays visible until SUCCESS or ERROR
                        // arrives.
                        Status.LOADING -> { } // NOP
                        Status.SUCCESS -> {
                            // A missing VIN in the response becomes an empty string before it is
                            // stored.
                            handleDeleteSucceed(it.data.orEmpty())
                        }
                        Status.ERROR -> {
                            // Same SSL handling as for the reasons: only an unhandled error
                            // reports the deletion as failed.
                            if (!handleSslError(this@DeleteVehicleActivity, it.throwable?.localizedMessage))
                                handleDeleteFailed(vin)
                        }
                    }
                } ?: run {
                    handleDeleteFailed(vin)
                }
            }
        })
    }

    fun handleDeleteSucceed(remainingVin: String) {
        removeLoader()
        // The first remaining car (none: an empty VIN) becomes the current one. RESULT_OK tells
        // the caller the vehicle was deleted so it can show that car; cancel and back finish
        // without a result.
        prefs.setCurrentCarVin(remainingVin)
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Accepting () -> Any lets method references and lambdas with any return value be passed. When
     * offline, the action is skipped and the "generic_nodata" banner appears, which also dismisses
     * any loader.
     */
    private fun checkConnectivityThen(action: () -> Any) {
        when (isConnectivityActive()) {
            true -> action()
            else -> displayErrBanner(wording["generic_nodata"].orEmpty())
        }
    }
}
