/*
 * Second step of the pairing flow: once its view exists, it fills an info text and a button label
 * from the wording map. A click on the button logs an analytics event and reports
 * ButtonActionType.IS_READY to the listener that StepFragment takes from the host.
 */
package unnamed

import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType

class IviDataUseFragment : StepFragment() {

    override fun getStepValue(): Int = 2

    /**
     * Must be assigned before the view is created, because StepFragment calls initView from
     * onViewCreated and initView reads this map; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wording: Map<String, String>

    @LayoutRes
    public override fun getFragmentLayout(): Int = R.layout.fragment_ivi_check_step2

    companion object {
        @JvmStatic
        fun newInstance(): IviDataUseFragment {

            val fragment = IviDataUseFragment()
            return fragment
        }
    }


    /******************************************************
     * Life cycle
     ******************************************************/

    override fun onStart() {
        super.onStart()
        context?.let {
            // Logs the screen view each time the fragment starts, not only on first display, and
            // is skipped while no context is attached.
            it.screenView("pairing otp | step 2 accept sharing data", "pairing otp")
        }
    }

    /******************************************************
     * UI
     ******************************************************/
    public override fun initView() {
        requireView().findViewById<TextView>(R.id.textInfo).text = WordingUtils.getOrKey(wording, "pairing_ivi_data_use_info")
        requireView().findViewById<Button>(R.id.btn_ivi_done).text = WordingUtils.getOrKey(wording, "pairing_ivi_done_cta")
        requireView().findViewById<Button>(R.id.btn_ivi_done).setOnClickListener {
            context?.let {
                it.trackEvent("Pairing OTP", "Step 2 | Accept sharing data", "Validate")
            }
            // If the host activity does not implement PairingActionListener, listener stays null
            // and the click only logs the event.
            listener?.onClick(ButtonActionType.IS_READY)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
