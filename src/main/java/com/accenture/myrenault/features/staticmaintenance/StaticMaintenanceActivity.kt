/*
 * Displays a car's static maintenance data in three collapsible sections (services, operations and
 * fluids), each listed by its own RecyclerView adapter. onCreate binds the layout, wires the
 * adapters, the spinner and the section headers, then creates and observes the view model. onStart
 * hands that view model the VIN, so it must already exist. A successful result fills the binding
 * and the adapters, while an error or null result shows a snackbar. Between onResume and onStop,
 * ColorState events switch the services adapter's electric mode.
 */
package com.accenture.myrenault.features.staticmaintenance

import androidx.databinding.DataBindingUtil
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.accenture.myrenault.R
import com.pelderio.carrepo.models.StaticMaintenance
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import unnamed.ActivityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BaseActivity
import unnamed.ColorState
import io.reactivex.disposables.CompositeDisposable
import unnamed.EventBus2
import unnamed.FluidsAdapter
import unnamed.MaintenancePageBinding
import androidx.lifecycle.Observer
import unnamed.OperationsAdapter
import unnamed.PeriodSpinnerAdapter
import unnamed.PreferencesManager
import unnamed.ServicesAdapter
import unnamed.SnackbarHelper
import unnamed.StaticMaintenanceViewModel
import unnamed.ToolbarHelper2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import unnamed.getOrKey
import javax.inject.Inject

class StaticMaintenanceActivity : BaseActivity() {

    companion object

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var prefs: PreferencesManager
    /**
     * Text lookups keyed by wording key, read through getOrKey and also handed to the binding and
     * the fluids adapter.
     */
    @Inject lateinit var wording: Map<String, String>

    private lateinit var binding: MaintenancePageBinding
    private lateinit var staticMaintenanceViewModel: StaticMaintenanceViewModel
    /**
     * Holds the ColorState subscription added in onResume; onStop clears it so subscriptions do
     * not pile up across resume cycles.
     */
    private val disposables = CompositeDisposable()

    private val defaultVin by lazy {
        prefs.currentCarVin
    }
    /**
     * Resolved once, on first use in onStart: the "char-vin" intent extra wins, otherwise the
     * current car VIN from preferences; defaultVin is only read when the extra is missing.
     */
    private val vin by lazy {
        intent?.extras?.getString("char-vin") ?: defaultVin
    }

    private val servicesAdapter by lazy { ServicesAdapter() }
    private val fluidsAdapter by lazy { FluidsAdapter(wording) }
    private val operationsAdapter by lazy { OperationsAdapter() }

    /**
     * Starts at SERVICES so that section is expanded first; NONE means every section is collapsed.
     */
    private var selectedItem = StaticMaintenanceItem.SERVICES

    public override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_maintenance)
        ToolbarHelper2.setupToolbar(this, binding.toolbarBinding.toolbar, wording.getOrKey("static_maintenance_page_title"))

        binding.contentBinding.setWordingMap(wording)
        binding.contentBinding.setItem(selectedItem)
        // Applies the wording and the selected item to the views now instead of on the next frame.
        binding.executePendingBindings()

        initServices()
        initOperations()
        initFluids()
        initExpandCollapseMechanism()

        subscribeViewModel()
    }

    public override fun onStart() {
        super.onStart()
        staticMaintenanceViewModel.setVin(vin)
    }

    public override fun onResume() {
        super.onResume()
        disposables.add(
            EventBus2.listen(ColorState::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                    object : DisposableObserver<ColorState>() {
                        override fun onNext(colorState: ColorState) {
                            // Runs on the main thread because of observeOn, so the adapter is
                            // updated from the UI thread.
                            servicesAdapter.setElectric(colorState.isElectric)
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    }
                )
        )
    }

    public override fun onStop() {
        super.onStop()
        // clear disposes the bus subscription but, unlike dispose, leaves the composite reusable
        // for the next onResume.
        disposables.clear()
    }

    private fun initServices() {
        with(binding.contentBinding.servicesContent.servicesTable) {
            with(servicesRecyclerView) {
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                adapter = servicesAdapter
            }
            // Init Spinner
            val spinnerValues = mutableListOf<String>().apply {
                val years = wording.getOrKey("static_maintenance_years")
                // With a years word of "Years", the entries read "Years 1-6" and "Years 7-12", at
                // spinner positions 0 and 1.
                add("$years 1-6")
                add("$years 7-12")
            }
            spinner.apply {
                adapter = PeriodSpinnerAdapter(this@StaticMaintenanceActivity, R.layout.spinner_row_dark, R.id.text_spinner, spinnerValues)
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    // The spinner position is passed to selectPeriod unchanged, so reordering
                    // spinnerValues changes which period each entry selects.
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) = servicesAdapter.selectPeriod(position)
                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    }
                }
            }
        }
    }

    private fun initOperations() {
        with(binding.contentBinding.operationsContent.rvOperations) {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = operationsAdapter
        }
    }

    private fun initFluids() {
        with(binding.contentBinding.fluidsContent.fluidsRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = fluidsAdapter
        }
    }

    private fun initExpandCollapseMechanism() {
        val clickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                // The tag is one of the three items assigned to the section headers below; a view
                // without such a tag would fail this cast.
                val item = v.tag as StaticMaintenanceItem
                // Inform child to find focus
                var requestFocusOnChild = false
                // At most one section is open: clicking the open one gives NONE, clicking any
                // header from NONE opens it, and clicking another while one is open switches to it
                // and requests focus.
                selectedItem = when {
                    // Expand
                    selectedItem == StaticMaintenanceItem.NONE -> item
                    // Collapse
                    selectedItem == item -> StaticMaintenanceItem.NONE
                    // Expand 1 And collapse 1
                    else -> {
                        requestFocusOnChild = true
                        item
                    }
                }
                // Update item
                binding.contentBinding.setItem(selectedItem)
                // Invalidate layouts
                binding.executePendingBindings()

                // Forward focus
                if (requestFocusOnChild) {
                    // Only on a direct switch between sections is the header's parent told that
                    // the clicked header is its focused child.
                    v.parent.requestChildFocus(v, v)
                }
            }
        }

        with(binding.contentBinding.servicesSection.titleView) {
            tag = StaticMaintenanceItem.SERVICES
            setOnClickListener(clickListener)
        }
        with(binding.contentBinding.operationsSection.titleView) {
            tag = StaticMaintenanceItem.OPERATIONS
            setOnClickListener(clickListener)
        }
        with(binding.contentBinding.fluidsSection.titleView) {
            tag = StaticMaintenanceItem.FLUIDS
            setOnClickListener(clickListener)
        }
    }

    private fun subscribeViewModel() {
        // Get ViewModel
        staticMaintenanceViewModel = ViewModelProviders.of(this, viewModelFactory).get(StaticMaintenanceViewModel::class.java)

        // Subscribe
        staticMaintenanceViewModel.staticMaintenance.observe(this, Observer<Resource<StaticMaintenance>> { handleMaintenanceResponse(it) })
    }

    private fun handleMaintenanceResponse(response: Resource<StaticMaintenance>?) {
        // SUCCESS passes its data, possibly null, to applyStaticMaintenance; ERROR and a null
        // response both show the error snackbar; any other status is ignored.
        when (response?.status) {
            Status.SUCCESS -> applyStaticMaintenance(response.data)
            Status.ERROR -> {
                response.throwable
                showError()
            }
            null -> showError()
            else -> {
            }
        }
    }

    private fun showError() {
        SnackbarHelper.showSnackbar(binding.coordinatorLayout, wording.getOrKey("banner_title_oups"), R.color.colorError)
    }

    private fun applyStaticMaintenance(staticMaintenance: StaticMaintenance?) {
        // Update view
        binding.contentBinding.setMaintenance(staticMaintenance)
        binding.executePendingBindings()

        // Update list
        staticMaintenance?.let {
            // Adapters update only for non-null data, so a null result keeps their previous rows
            // while the binding above receives null.
            servicesAdapter.setData(it)
            operationsAdapter.setData(it)
            fluidsAdapter.setData(it)
        }

        findViewById<View>(R.id.content_services_table).also {
            // isEmpty() != false holds for a null result, a null list or an empty list, so only a
            // non-empty list shows the table.
            it.visibility = if (staticMaintenance?.maintenance?.isEmpty() != false) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
