/*
 * Shows the current car's charge mode and next scheduled charge on a card, and opens
 * RemoteChargeActivity with both when the card's button is tapped. A RefreshManager calls refresh,
 * which asks the view model for a connectable stream for the chosen VIN. Results arrive through
 * the LiveData observed in onActivityCreated and go to handleChargeInfos, which sets the button
 * state and routes by status to the success, error or loading handler; each handler rewrites the
 * subtitle. chargeMode and chargeScheduleEntities are stored by these handlers and read by the
 * click listener. refresh reads the lateinit view model, so it needs onActivityCreated to have run
 * first.
 */
package unnamed

import dagger.android.support.AndroidSupportInjection
import io.reactivex.observables.ConnectableObservable
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.remotecharge.RemoteChargeActivity
import com.accenture.myrenault.ui.refresh.RefreshManager
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import java.lang.ref.WeakReference
import renault.glue.kamareon.models.battery.ChargeSchedule

class ChargeScheduleFragment : BaseFragment(), SecurityHost, RefreshManager.Refreshable<ChargeModeAndSchedule> {

    override lateinit var konfig: Konfig
    lateinit var carListCache: CarListViewModel
    override lateinit var renaultSecurity: ErrorDialogs
    override lateinit var appCleaner: DatabaseHolder

    private lateinit var chargeScheduleViewModel: ChargeScheduleViewModel

    /**
     * Last schedule stored by handleSuccess; it is kept unchanged when a later result has no
     * charge mode.
     */
    private var chargeScheduleEntities : List<ChargeDayEntity>? = null
    /**
     * Null or empty means the button is disabled and clicks do nothing; set only through
     * handleChargeInfos and activateButton.
     */
    private var chargeMode : String? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory
    override lateinit var wording: Map<String,String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_charge_schedule, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.tvTitle).text = wording.getOrKey("charge_schedule_title")
        view.findViewById<TextView>(R.id.tvSubTitle).text = wording.getOrKey("charge_car_page_not_programmed")

        val button = requireView().findViewById<ConstraintLayout>(R.id.chargeScheduleButton)
        button.setOnClickListener {
            // Matches the enabled state set in activateButton, so a click before any result with a
            // mode starts nothing.
            if (!chargeMode.isNullOrEmpty()) {
                context?.trackEvent("Car data", "Charge planner")
                val i = Intent(activity, RemoteChargeActivity::class.java)
                i.putExtra("chargemodekey", chargeMode)
                // Without a stored schedule the activity receives only the mode extra.
                chargeScheduleEntities?.let { chargeSchedule ->
                    i.putExtra("chargeschedulekey", ChargeSchedule.from(chargeSchedule))
                }
                startActivity(i)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injecting first fills wording and viewModelFactory before onViewCreated and
        // onActivityCreated read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        chargeScheduleViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ChargeScheduleViewModel::class.java)
        // Observing with the view lifecycle as owner means updates stop when the view is
        // destroyed, so handlers call requireView only while the view exists.
        chargeScheduleViewModel.getChargeModeAndScheduleResult().observe(viewLifecycleOwner, Observer{ chargescheduleInfosResource -> handleChargeInfos(chargescheduleInfosResource) })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Set in onRegistered and used only to unregister in onDestroy; if the fragment was never
     * registered or the manager is gone, nothing is unregistered.
     */
    private var refreshManagerRef: WeakReference<RefreshManager>? = null

    override fun onDestroy() {
        super.onDestroy()
        refreshManagerRef?.get()?.unregister(this)
    }

    override fun refresh(forceRefresh: Boolean): ConnectableObservable<ChargeModeAndSchedule> {
        val currentCar = carListCache.getCurrentCar()
        // The `== true` checks treat null as false, so an electric car whose isDriverConnected is
        // null gets an empty VIN.
        val vin = if (currentCar?.isElectric == true && currentCar.isDriverConnected == true) {
            currentCar.vin
        } else {
            ""
        }
        return chargeScheduleViewModel.getChargeModeAndScheduleConnectable(vin, forceRefresh)
    }

    override fun onRegistered(refreshManager: RefreshManager) {
        refreshManagerRef = WeakReference(refreshManager)
    }

    override fun onRefreshStarted() {
        requireView().findViewById<TextView>(R.id.tvSubTitle).text = wording.getOrKey("generic_retrieving_data")
    }

    override fun onRefreshError(throwable: Throwable) {
        requireView().findViewById<TextView>(R.id.tvSubTitle).text = wording.getOrKey("alert_data_not_available")
    }

    /**
     * A result without a charge mode is handled as an error, and its schedule is not stored.
     */
    private fun handleSuccess(chargescheduleInfosResource: Resource<ChargeModeAndSchedule>) {
        val chargeModeResult: String? = chargescheduleInfosResource.data?.chargeMode?.chargeMode
        val chargeScheduleEntities = chargescheduleInfosResource.data?.chargeSchedule
        if(chargeModeResult == null){
            handleError(chargescheduleInfosResource)
            return
        }
        this.chargeScheduleEntities = chargeScheduleEntities

        // With "always_charging" the schedule is skipped and the not-programmed text is shown;
        // with any other mode the next charge day is looked up.
        if (!TextUtils.equals("always_charging", chargeModeResult)) {
            val chargeDay = ChargeDayEntity.findNextCharge(chargeScheduleEntities)
            if (chargeDay != null) {
                requireView().findViewById<TextView>(R.id.tvSubTitle).text = formatNextChargeInfo(
                    context,
                    chargeDay,
                    wording
                )
                // If formatting yields empty text, handleError runs; because the subtitle is now
                // blank, it shows "alert_data_not_available".
                if(requireView().findViewById<TextView>(R.id.tvSubTitle).text.isNullOrEmpty()){
                    handleError(chargescheduleInfosResource)
                }
                return
            }
        }
        // Also reached when findNextCharge returns null, for example when no day is scheduled.
        requireView().findViewById<TextView>(R.id.tvSubTitle).text = wording.getOrKey("charge_car_page_not_programmed")
    }

    private fun handleLoading() {
        requireView().findViewById<TextView>(R.id.tvSubTitle).text = wording.getOrKey("generic_retrieving_data")
    }

    private fun handleError(chargescheduleInfosResource: Resource<ChargeModeAndSchedule>?) {
        // The subtitle is kept when it already holds real content such as a formatted next charge,
        // so an error does not hide earlier data.
        handleSslError(requireActivity(), chargescheduleInfosResource?.throwable?.localizedMessage)
        // Only replace the subtitle when it is empty or still shows the loading text
        if(requireView().findViewById<TextView>(R.id.tvSubTitle).text.isBlank() ||
            requireView().findViewById<TextView>(R.id.tvSubTitle).text == wording.getOrKey("generic_retrieving_data")
        ) {
            requireView().findViewById<TextView>(R.id.tvSubTitle).text =
                wording.getOrKey("alert_data_not_available")
        }
    }

    /**
     * Stores the mode and enables the button only for a non-empty value; for example, a LOADING
     * resource with no data disables it.
     */
    private fun activateButton(chargeMode: String?){
        this.chargeMode = chargeMode
        requireView().findViewById<ConstraintLayout>(R.id.chargeScheduleButton).isEnabled = !chargeMode.isNullOrEmpty()
    }

    private fun handleChargeInfos(chargescheduleInfosResource: Resource<ChargeModeAndSchedule>?) {
        // activateButton then sets the mode from this resource alone, so the previous result's
        // mode is never kept.
        chargeMode = null
        activateButton(chargescheduleInfosResource?.data?.chargeMode?.chargeMode)

        if (chargescheduleInfosResource != null) {
            when (chargescheduleInfosResource.status) {
                Status.SUCCESS -> handleSuccess(chargescheduleInfosResource)
                Status.ERROR -> handleError(chargescheduleInfosResource)
                Status.LOADING -> handleLoading()
            }
        } else
            handleError(null)
    }
}
