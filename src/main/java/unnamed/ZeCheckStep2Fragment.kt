/*
 * Fills the second pairing step's texts from the wording map and, when the done button is tapped,
 * reports IS_READY to the step listener; the step value it gives is 2.
 */
package unnamed

import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType
import kotlinx.android.synthetic.main.fragment_ze_check_step2.*

class ZeCheckStep2Fragment : StepFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ZeCheckStep2Fragment {
            return ZeCheckStep2Fragment()
        }
    }

    // Must be assigned before initView runs, or reading it throws
    // UninitializedPropertyAccessException.
    lateinit var wording: Map<String, String>

    override fun initView() {
        textInfo.text = wording.getOrKey("pairing_ze_data_use_info")
        txv_ze_example.text = wording.getOrKey("pairing_ze_see_example")
        txv_ze_need_help.text = wording.getOrKey("pairing_ze_need_help")
        btn_ze_done.text = wording.getOrKey("pairing_ze_done_cta")
        btn_ze_done.isElectric = true

        btn_ze_done.setOnClickListener {
            // If no listener is set, the tap does nothing.
            listener?.onClick(ButtonActionType.IS_READY)
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_ze_check_step2
    }

    override fun getStepValue(): Int {
        return 2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
