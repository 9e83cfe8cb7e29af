/*
 * Fills the second PIN step screen from the injected wording, and its validate button asks the
 * host InitPinActivity to show step 3.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import com.accenture.myrenault.R
import com.accenture.myrenault.features.initpin.InitPinActivity
import com.pelderio.myrui.myr_buttons.MyrRoundedButton
import javax.inject.Inject

/**
 * Second step of the PIN setup: what to have ready before the code is set, then step 3 sets it.
 */
class InitPinStep2Fragment : BaseFaqFragment() {

    /**
     * lateinit: any read before the injector has set it throws.
     */
    @Inject
    lateinit var wording: Map<String, String>

    private lateinit var initPinActivity: InitPinActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casting here requires an InitPinActivity host; any other activity throws
        // ClassCastException on attach.
        initPinActivity = requireActivity() as InitPinActivity
    }

    /**
     * Must run once the view exists, because requireView throws otherwise.
     */
    override fun initView() {
        requireView().findViewById<TextView>(R.id.txt_init_pin_step2).text = wording.getOrKey("pin_code_step2_info")
        val nextButton = requireView().findViewById<MyrRoundedButton>(R.id.bt_init_pin_step2_next)
        nextButton.text = wording.getOrKey("generic_validate")
        nextButton.setOnClickListener { initPinActivity.changeFragment(3) }
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_init_pin_step2

    override fun getStepValue(): Int = 2
}
