/*
 * Shows the vehicle's battery level, charging state and range, read from a BatteryStatusViewModel
 * that is shared with the host activity. Injection runs in onAttach, before super.onAttach, so the
 * factory, wording map and converter are set before onActivityCreated reads them.
 * onActivityCreated then gets the view model, paints a dimmed placeholder with initView and
 * observes batteryStatus. Each SUCCESS repaints from the entity, each ERROR falls back to the
 * placeholder, and LOADING leaves the screen as it is. No code here starts a fetch, so results
 * appear only when getBatteryStatus or getBatteryStatusConnectable is called on the shared view
 * model.
 */
package unnamed

import androidx.core.content.ContextCompat
import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject

class BatteryStatusFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Display texts by key, read through getOrKey with keys such as battery_status_error and
     * battery_status_charging.
     */
    @Inject lateinit var wording: Map<String, String?>
    @Inject lateinit var mileageConvector : DistanceConverter

    /**
     * Assigned only in onActivityCreated and only when an activity is present; any read before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var batteryStatusViewModel: BatteryStatusViewModel


    companion object {
        @JvmStatic
        fun newInstance() : BatteryStatusFragment{
            return BatteryStatusFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = inflater.inflate(R.layout.first_display_battr_statue, container, false)
        return view
    }

    override fun onAttach(context : Context){
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState : Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let{
            // Scoping to the activity gives this fragment and ChargeTimeFragment the same
            // instance, so one fetch updates both pages.
            batteryStatusViewModel = ViewModelProviders.of(it, viewModelFactory)[BatteryStatusViewModel::class.java]
        }
        // The same guard as the assignment above, so the view model is never read while still
        // unassigned.
        if (activity != null) {
            initView()
            loadInfoBatteryStatus();
        }

    }

    private fun loadInfoBatteryStatus() {
        // Observing with the view lifecycle as the owner, so a recreated view adds no second
        // observer.
        batteryStatusViewModel.batteryStatus.observe(viewLifecycleOwner, object : Observer<Resource<BatteryStatusEntity>> {
            override fun onChanged(statusResource: Resource<BatteryStatusEntity>?) {
                statusResource?.let {
                    when (statusResource.status) {
                        Status.SUCCESS -> refreshInfoBatteryStatus(statusResource.data)
                        Status.ERROR -> refreshInfoBatteryStatus(null)
                        // Left empty so the last shown values, or the placeholder, stay visible
                        // while a request is running.
                        Status.LOADING -> {
                        }
                    }
                }
            }
        })
    }

    private fun refreshInfoBatteryStatus(batteryStatus : BatteryStatusEntity?) {
        if (batteryStatus != null) {
            // getBatteryStyle returns a triple: third is the icon drawable used below and first is
            // the color resource for the percentage text. Only chargeStatus 1 counts as charging;
            // any other value gives the not-charging style and wording.
            var batteryIconRes = batteryStatusViewModel.getBatteryStyle(batteryStatus.batteryLevel, batteryStatus.chargeStatus == 1);
            requireView().findViewById<ImageView>(R.id.ic_batterie).setImageResource(batteryIconRes.third)
            // Restores full opacity, because initView dims the icon to 0.5.
            requireView().findViewById<ImageView>(R.id.ic_batterie).setAlpha(1f)
            requireView().findViewById<TextView>(R.id.descr_charge).setText(getOrKey(wording, if (batteryStatus.chargeStatus == 1) "battery_status_charging" else "battery_status_not_charging"))
            requireView().findViewById<TextView>(R.id.percent_of_charge).setText("${batteryStatus.batteryLevel}%")
            // The " ~ " argument matches the prefix that initView puts before its placeholder
            // range text.
            val sresCat = mileageConvector.convertToMileAndFormatIfNeeded(batteryStatus.rangeHvacOff," ~ ")
                requireView().findViewById<TextView>(R.id.nb_kilometers).text = sresCat

            // Without an attached context, the previous text color stays.
            context?.let {
                requireView().findViewById<TextView>(R.id.percent_of_charge).setTextColor(ContextCompat.getColor(it,batteryIconRes.first))
            }
        } else {
            // Reached for ERROR and also for a SUCCESS whose data is null.
            initView()
        }
    }
    /**
     * Uses safe calls on view, so it does nothing when no view exists, whereas
     * refreshInfoBatteryStatus uses requireView and would throw. It sets the default icon at half
     * opacity, white text, and the error wording in both the percentage and range fields.
     */
    fun initView() {
        view?.findViewById<ImageView>(R.id.ic_batterie)?.setImageResource(R.drawable.ic_display_charge)
        view?.findViewById<ImageView>(R.id.ic_batterie)?.setAlpha(0.5f)
        view?.findViewById<TextView>(R.id.descr_charge)?.text =  getOrKey(wording, "battery_status_not_charging")
        view?.findViewById<TextView>(R.id.percent_of_charge)?.text =  getOrKey(wording, "battery_status_error")
        context?.let {
            view?.findViewById<TextView>(R.id.percent_of_charge)?.setTextColor(ContextCompat.getColor(it,com.pelderio.shared.R.color.white))
        }
        // The template "${" ~ "}" is only the literal " ~ ", so this shows " ~ " followed by the
        // error wording.
        view?.findViewById<TextView>(R.id.nb_kilometers)?.text ="${" ~ "}" + "${getOrKey(wording, "battery_status_error")}"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
