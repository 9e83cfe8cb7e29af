/*
 * Fills the third pairing step's texts from the wording map, rendering the info text as HTML, and
 * reports DISPLAY_CODE to the step listener when the display-code button is tapped.
 */
package unnamed

import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType
import kotlinx.android.synthetic.main.fragment_ze_check_step3.*

class ZeCheckStep3Fragment : StepFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): ZeCheckStep3Fragment {
            return ZeCheckStep3Fragment()
        }
    }

    // Must be assigned before initView runs, since every label there is read from it.
    lateinit var wording: Map<String, String>

    override fun initView() {
        // Only this text goes through fromHtml, so markup in that wording entry is rendered.
        textInfo.text = wording.getOrKey("pairing_ze_code_info").fromHtml()
        txv_ze_warning.text = wording.getOrKey("pairing_ze_code_warning")
        txv_ze_example.text = wording.getOrKey("pairing_ze_see_example")
        txv_ze_need_help.text = wording.getOrKey("pairing_ze_need_help")
        btn_ze_display_code.text = wording.getOrKey("pairing_ze_code_display")

        btn_ze_display_code.setOnClickListener {
            listener?.onClick(ButtonActionType.DISPLAY_CODE)
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_ze_check_step3
    }

    override fun getStepValue(): Int {
        return 3
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
