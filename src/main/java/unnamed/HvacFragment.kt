/*
 * Three inputs drive the slot: the timer LiveData of HvacTimerViewModel, the car status that the
 * view model loads, and the results of the instant and programmed start requests. All of them are
 * observed with the view's lifecycle from onActivityCreated, after the view exists, and all of
 * them write to the same binding. The fragment also takes part in the page's RefreshManager:
 * refresh hands the manager a connectable status call, and the callbacks update the subtitle. The
 * current car is read from carListCache on each action, so a car switch applies to the next call.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.ui.refresh.RefreshManager
import com.pelderio.carrepo.models.cars.hvac.TimerStatus
import com.pelderio.shared.facades.Status
import dagger.android.support.AndroidSupportInjection
import io.reactivex.observables.ConnectableObservable
import java.lang.ref.WeakReference
import java.util.Date
import javax.inject.Inject

/**
 * Climate (HVAC) slot of the car page: shows whether the climate runs or is programmed, starts it
 * now on a tap of the action icon, or programs a start at the day and time the date picker gives.
 * A started run counts down in HvacTimerViewModel.
 */
class HvacFragment : androidx.fragment.app.Fragment(), RefreshManager.Refreshable<HvacStatusEntity>, DatePickerFragment.Listener {

    /**
     * Set by AndroidSupportInjection in onAttach; none of these may be read before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>
    @Inject
    lateinit var carListCache: CarListViewModel

    private lateinit var binding: StatusActionBinding
    private lateinit var hvacTimerViewModel: HvacTimerViewModel

    /**
     * Weak, so the fragment does not keep the manager alive; it is kept only to unregister in
     * onDestroy.
     */
    private var refreshManagerRef: WeakReference<RefreshManager>? = null
    /**
     * Last timer state of the current car, kept so that handleStatus can show the climate as on
     * while a countdown is ongoing.
     */
    private var timerStatus = TimerStatus.EMPTY

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StatusActionBinding(null, inflater.inflate(R.layout.ara_car_hvac, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = wording.getOrKey("ze_hvac")
        binding.subtitleText.text = wording.getOrKey("generic_retrieving_data")
        // The loading animation shows only while an instant start is waiting for its result.
        binding.loadingAnimation.visibility = View.GONE
        binding.statusIcon.setOnClickListener { startHvac() }
        view.findViewById<Button>(R.id.hvac_program_cta).apply {
            text = wording.getOrKey("hvac_program_cta")
            setOnClickListener { DatePickerFragment().show(childFragmentManager, "date-picker") }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hvacTimerViewModel = ViewModelProviders.of(this, viewModelFactory).get(HvacTimerViewModel::class.java)
        // The observers follow viewLifecycleOwner, so they stop when the view is destroyed and are
        // not added twice if the view is recreated while the fragment lives.
        hvacTimerViewModel.hvacTimer.observe(viewLifecycleOwner, Observer { handleTimer(it) })
        hvacTimerViewModel.hvacCurrentStatus.observe(viewLifecycleOwner, Observer { handleStatus(it) })
        hvacTimerViewModel.hvacInstantStartResult.observe(viewLifecycleOwner, Observer { result ->
            binding.loadingAnimation.visibility = View.GONE
            if (result.status == Status.ERROR) {
                binding.statusIcon.isEnabled = true
                result.errorHandler.displayError(requireContext(), requireView(), wording)
            }
        })
        hvacTimerViewModel.hvacProgrammedStartResult.observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                // The programmed start is shown as the car reports it.
                Status.SUCCESS -> refresh(true).connect()
                Status.ERROR -> result.errorHandler.displayError(requireContext(), requireView(), wording)
                else -> {}
            }
        })
        // Without a current car, no timer is checked.
        currentVin()?.let { hvacTimerViewModel.checkHvacTimer(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshManagerRef?.get()?.unregister(this)
    }

    override fun refresh(forceWakeUp: Boolean): ConnectableObservable<HvacStatusEntity> =
        hvacTimerViewModel.getHvacStatusConnectable(currentVin(), forceWakeUp)

    override fun onRegistered(refreshManager: RefreshManager) {
        refreshManagerRef = WeakReference(refreshManager)
    }

    override fun onRefreshStarted() {
        binding.subtitleText.text = wording.getOrKey("generic_retrieving_data")
    }

    override fun onRefreshError(throwable: Throwable) {
        binding.subtitleText.text = wording.getOrKey("alert_data_not_available")
    }

    private fun currentVin(): String? = carListCache.getCurrentCar()?.vin

    private fun startHvac() {
        val vin = currentVin() ?: return
        // Only one start at a time: the icon stays disabled while a run is ongoing.
        binding.statusIcon.isEnabled = false
        binding.loadingAnimation.visibility = View.VISIBLE
        hvacTimerViewModel.postHvacInstantStart(vin)
    }

    override fun onDatePicked(date: Date) {
        val vin = currentVin() ?: return
        // The pattern carries no zone offset and no milliseconds.
        hvacTimerViewModel.postProgrammedHvacStart(vin, KamTimeUtils.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss"))
    }

    private fun handleTimer(carTimerStatus: CarTimerStatus) {
        // Timer events for another car, for example the one shown before a car switch, are
        // ignored.
        if (carTimerStatus.vin != currentVin()) return
        timerStatus = carTimerStatus.timerStatus
        // EMPTY and STOPPED both enable the icon, but EMPTY leaves the subtitle as it was.
        binding.statusIcon.isEnabled = timerStatus != TimerStatus.ONGOING
        if (timerStatus == TimerStatus.ONGOING) {
            binding.subtitleText.text = wording.getOrKey("hvac_status_on")
        } else if (timerStatus == TimerStatus.STOPPED) {
            binding.subtitleText.text = wording.getOrKey("hvac_status_off")
        }
    }

    private fun handleStatus(result: ErrorResource<HvacStatusEntity>) {
        when (result.status) {
            Status.SUCCESS -> result.data?.let { status ->
                binding.subtitleText.text = when {
                    // A running countdown takes priority over the car's report: with the timer
                    // ongoing and hvacStatus "off", the subtitle still shows the "on" wording.
                    timerStatus == TimerStatus.ONGOING || status.hvacStatus == "on" -> wording.getOrKey("hvac_status_on")
                    else -> wording.getOrKey("hvac_status_off")
                }
                // A programmed start shows its time under the status.
                binding.limitDateText.text = if (status.nextHvacStartDate.isNullOrEmpty()) ""
                    else "${wording.getOrKey("hvac_programmed")} ${status.getHvacStartDate(requireContext())}"
            }
            // An error leaves the previous limit date text in place.
            Status.ERROR -> binding.subtitleText.text = wording.getOrKey("alert_data_not_available")
            else -> {}
        }
    }
}
