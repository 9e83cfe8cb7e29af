/*
 * Shows the car's battery gauge with a paged area below it. onViewCreated looks up the pager and
 * indicator. onActivityCreated then takes an activity-scoped BatteryStatusViewModel, observes its
 * batteryStatus and builds the pager with the battery page. Every emission goes through
 * refreshCallback into refreshDataBatteryStatus, which adds or drops the ChargeTimeFragment page,
 * animates the gauge and writes the last update line. As a RefreshManager Refreshable it hands the
 * ViewModel's connectable status to the manager. It holds that manager weakly from onRegistered
 * until onDestroyView.
 */
package unnamed

import androidx.core.content.ContextCompat
import dagger.android.support.AndroidSupportInjection
import io.reactivex.observables.ConnectableObservable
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
import androidx.viewpager.widget.ViewPager
import com.accenture.myrenault.R
import com.accenture.myrenault.features.displayBatteryStatus.GaugeProgress
import com.accenture.myrenault.ui.ViewPagerPageIndicator
import com.accenture.myrenault.ui.refresh.RefreshManager
import com.pelderio.shared.facades.Resource
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Battery status fragment.
 */
class PairedBatteryStatusFragment : Fragment(), RefreshManager.Refreshable<Resource<BatteryStatusEntity>> {

    @Inject
    lateinit var carListCache: CarListViewModel
    private lateinit var batteryStatusViewModel: BatteryStatusViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var wording: Map<String, String>

    //Indicator Pager View
    private lateinit var viewPager: ViewPager
    private lateinit var displayBatteryAdapter: FragmentAdapter
    private lateinit var pagerIndicator: ViewPagerPageIndicator

    /**
     * Null until onRegistered; before that onDestroyView has no manager to unregister from.
     */
    private var refreshManagerRef: WeakReference<RefreshManager>? = null

    override fun onAttach(context: Context) {
        // Injection runs before super so the injected fields exist before any later lifecycle call
        // uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = requireActivity()
        // The ViewModel is scoped to the activity, so other fragments in that activity share the
        // same battery status.
        batteryStatusViewModel = ViewModelProviders.of(activity, viewModelFactory).get(BatteryStatusViewModel::class.java)
        // Observed with the view's lifecycle, so it stops with the view, and a new view subscribes
        // again in its own onActivityCreated.
        batteryStatusViewModel.batteryStatus.observe(viewLifecycleOwner, Observer { batteryEntity ->
            batteryEntity.handle(refreshCallback)
        })
        // Needs viewPager and pagerIndicator, so it must run after onViewCreated has looked them
        // up.
        initCircleBatteryLevel()
    }

    /**
     * Loading and error both redraw the empty state; only success passes data. Nothing is drawn
     * when no car is selected.
     */
    private val refreshCallback = object : Resource.Callback<BatteryStatusEntity> {
        // data.data may itself be null; refreshDataBatteryStatus then draws the no-data state.
        override fun onSuccess(data: Resource<BatteryStatusEntity>) {
            // Data changed at ViewModel level
            Timber.d("update BatteryStatus at fragment level", data.toString())
            refresh(data.data)
        }

        override fun onLoading(data: Resource<BatteryStatusEntity>) {
            refresh()
        }

        override fun onError(data: Resource<BatteryStatusEntity>) {
            refresh()
        }

        // Both the VIN and the decision to draw come from carListCache at the time of the update,
        // not from the emitted resource.
        private fun refresh(status: BatteryStatusEntity? = null) {
            carListCache.currentCar?.let { car ->
                refreshDataBatteryStatus(car.vin, status)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.ara_fragment_myze_car_header, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = requireView().findViewById<ViewPager>(R.id.viewpager) as ViewPager
        // Both views must exist in ara_fragment_myze_car_header. initCircleBatteryLevel and every
        // later update use them through lateinit properties, which throw if unset.
        pagerIndicator = requireView().findViewById<ViewPagerPageIndicator>(R.id.indicator) as ViewPagerPageIndicator
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener added in initCircleBatteryLevel so the indicator is not kept by a
        // destroyed view.
        viewPager.removeOnPageChangeListener(pagerIndicator)
        // The manager is told to unregister only if it has not yet been collected.
        refreshManagerRef?.get()?.let {
            it.unregister(this)
        }
    }

    override fun refresh(acceptCache: Boolean): ConnectableObservable<Resource<BatteryStatusEntity>> {
        // With no current car an empty VIN is passed and the ViewModel reports the failure.
        var vin = carListCache.currentCar?.vin ?: ""
        return batteryStatusViewModel.getBatteryStatusConnectable(vin, acceptCache)
    }

    /**
     * Refresh start and failure leave the view as it is; only the observed battery status redraws
     * it.
     */
    override fun onRefreshStarted() {
        //no op
    }

    override fun onRefreshError(ex: Throwable) {
        //no op
    }

    override fun onRegistered(refreshManager: RefreshManager) {
        // Held weakly so this fragment does not keep the manager alive; it unregisters itself in
        // onDestroyView.
        refreshManagerRef = WeakReference(refreshManager)
    }

    private fun initCircleBatteryLevel() {

        // Built anew each time onActivityCreated runs. Its pages go through childFragmentManager,
        // so they belong to this fragment.
        displayBatteryAdapter = FragmentAdapter(childFragmentManager)

        displayBatteryAdapter.addFragment(BatteryStatusFragment.newInstance())
        viewPager.adapter = displayBatteryAdapter
        // Only the plain battery page exists at first; the charging page is added later when data
        // shows charging, and removed when it no longer does.
        viewPager.currentItem = 0

        pagerIndicator.visibility = View.VISIBLE
        viewPager.addOnPageChangeListener(pagerIndicator)
    }

    /**
     * vin is used only to format the date line; the gauge and pages depend on carInfo alone.
     */
    private fun refreshDataBatteryStatus(vin: String, carInfo: BatteryStatusEntity?) {

        // With data, getBatteryStyle gives a colour pair. When charging (chargeStatus == 1), the
        // gauge animates from the first colour to the second; otherwise the first colour is used
        // at both ends.
        if (carInfo != null) {
            // Get color battery
            val colorCircle = batteryStatusViewModel.getBatteryStyle(carInfo.batteryLevel, carInfo.chargeStatus == 1)

            // When not charging the gauge uses a single colour and the indicator is hidden. A null
            // battery level leaves the gauge and indicator unchanged.
            if (carInfo.chargeStatus != 1) {//Not charge
                // The charging page is dropped again; setting the adapter anew makes the pager let
                // go of the page it holds.
                if (displayBatteryAdapter.count > 1) {
                    // The charging page is always at index 1, behind the battery page at 0, so
                    // removing index 1 leaves only the battery page.
                    displayBatteryAdapter.fragments.removeAt(1)
                    viewPager.adapter = displayBatteryAdapter
                }
                carInfo.batteryLevel?.let { batteryLevel ->
                    setGaugeValue(colorCircle.first, colorCircle.first, batteryLevel)
                    pagerIndicator.visibility = View.INVISIBLE
                }
            } else {
                // The charging page is added at most once, so repeated charging updates never add
                // a duplicate page.
                if (displayBatteryAdapter.count < 2) {
                    // count < 2 holds only before the charging page is added, so it always enters
                    // the adapter at index 1.
                    displayBatteryAdapter.addFragment(ChargeTimeFragment.newInstance())
                }

                carInfo.batteryLevel?.let { batteryLevel ->
                    setGaugeValue(colorCircle.first, colorCircle.second, batteryLevel)

                    // Sized from the adapter, which now has two pages, so the indicator shows
                    // both.
                    pagerIndicator.setPagerSize(displayBatteryAdapter.count)
                    pagerIndicator.visibility = View.VISIBLE
                }

            }
            // Last date update

            val lastUpdateTime = batteryStatusViewModel.formateDate(vin, carInfo.lastUpdateTime) ?: getOrKey(wording, "battery_status_error")
            requireView().findViewById<TextView>(R.id.carData).text = getOrKey(wording, "battery_status_last_refresh") + "  " + lastUpdateTime
        }else{
            // This branch hides the indicator but leaves a charging page in the adapter if one was
            // added earlier.
            pagerIndicator.visibility = View.INVISIBLE
            // With no data the gauge shows 0 percent in the background colour, and the date line
            // shows the error wording.
            setGaugeValue(com.pelderio.myrui.R.color.back_circle_displ_battr, com.pelderio.myrui.R.color.back_circle_displ_battr, 0)
            requireView().findViewById<TextView>(R.id.carData).text = getOrKey(wording, "battery_status_last_refresh") + "  " + getOrKey(wording, "battery_status_error")
        }
    }

    /**
     * startColor and endColor are colour resource ids, resolved against the context here. percent
     * is passed on as a float, so 73 becomes 73.0.
     */
    private fun setGaugeValue(startColor: Int, endColor: Int, percent: Int) {

        // A detached fragment has no context, so the gauge update is skipped rather than failing.
        context?.let { context ->
            val fromColor = ContextCompat.getColor(context, startColor)
            val toColor = ContextCompat.getColor(context, endColor)

            (requireView().findViewById<GaugeProgress>(R.id.gaugeprog) as GaugeProgress).startColorAnimation(
                fromColor, toColor, percent.toFloat()
            )
        }
    }
}
