/*
 * Shows how long the battery needs to reach full charge, observing the same activity-scoped
 * BatteryStatusViewModel as BatteryStatusFragment. The order is the same: injection in onAttach,
 * then in onActivityCreated the view model is fetched, the placeholder painted and batteryStatus
 * observed. Unlike BatteryStatusFragment, any status other than SUCCESS, LOADING included, resets
 * the page to the placeholder. For a SUCCESS, chargePower picks which of three time fields is
 * shown, and the text color comes from getBatteryStyle only when that choice gives a time.
 */
package unnamed

import androidx.core.content.ContextCompat
import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.displayBatteryStatus.PowerChargeCategory
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject

class ChargeTimeFragment : BaseFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var wording: Map<String, String?>

    private lateinit var batteryStatusViewModel: BatteryStatusViewModel


    companion object {
        @JvmStatic
        fun newInstance() : ChargeTimeFragment{
            return ChargeTimeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = inflater.inflate(R.layout.second_display_battr_statue, container, false)
        return view
    }

    override fun onAttach(context : Context){
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState : Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let{
            // Activity scope makes this the same instance that BatteryStatusFragment observes.
            batteryStatusViewModel = ViewModelProviders.of(it, viewModelFactory)[BatteryStatusViewModel::class.java]
        }
        if (activity != null) {
            initView()
            loadInfoBatteryStatus();
        }

    }

    private fun loadInfoBatteryStatus() {
        batteryStatusViewModel.batteryStatus.observe(viewLifecycleOwner, object : Observer<Resource<BatteryStatusEntity>> {
            override fun onChanged(statusResource: Resource<BatteryStatusEntity>?) {
                statusResource?.let {
                    when (statusResource.status) {
                        Status.SUCCESS -> refreshInfoBatteryStatus(statusResource.data)
                        // LOADING also falls into the else branch below, so the page is reset to
                        // the placeholder on every load.
                        Status.ERROR -> refreshInfoBatteryStatus(null)
                        else -> refreshInfoBatteryStatus(null)
                    }
                }
            }
        })
    }

    private fun refreshInfoBatteryStatus(batteryStatus : BatteryStatusEntity?) {

        if (batteryStatus != null) {
            requireView().findViewById<TextView>(R.id.descr_charge).text = getOrKey(wording, "battery_status_charge_time")
            // chargePower is compared with the PowerChargeCategory values: ONE chooses the slow
            // time, TWO the normal, THREE the fast; any other value yields null.
            val timRcharge = when (batteryStatus.chargePower) {
                                            PowerChargeCategory.ONE.value -> batteryStatus.timeRequiredToFullSlow
                                            PowerChargeCategory.TWO.value -> batteryStatus.timeRequiredToFullNormal
                                            PowerChargeCategory.THREE.value -> batteryStatus.timeRequiredToFullFast
                                            else ->  null
            };

            // The style color applies only when a time was chosen; otherwise the text is white.
            val color: Int = timRcharge?.let {
                    batteryStatusViewModel.getBatteryStyle(batteryStatus.batteryLevel,batteryStatus.chargeStatus == 1).first
                } ?: com.pelderio.shared.R.color.white


             requireView().findViewById<TextView>(R.id.end_charge).run {
                
                   // When timRcharge is null, toString gives the text "null"; the error wording is
                   // shown whenever getHourFromMinute returns null.
                   text= DateUtils.getHourFromMinute(timRcharge.toString()) ?: getOrKey(wording, "battery_status_error")
                
                   // Qualified because inside run an unqualified context would resolve to the
                   // TextView's own context property.
                   this@ChargeTimeFragment.context?.let {context->
                      setTextColor(ContextCompat.getColor(context,color))
               }
            }
           
           
        } else {
            initView()
        }
    }
    /**
     * The text color is not reset, so a color set by an earlier SUCCESS stays on the placeholder
     * text.
     */
    private fun initView() {
        view?.findViewById<TextView>(R.id.descr_charge)?.text = getOrKey(wording, "battery_status_charge_time")
        view?.findViewById<TextView>(R.id.end_charge)?.text = getOrKey(wording, "battery_status_error")
    }
}
