/*
 * Fills the first PIN step screen from the injected wording, and its button asks the host
 * InitPinActivity to show step 2.
 */
package unnamed

import android.content.Context
import android.widget.TextView
import com.accenture.myrenault.R
import com.accenture.myrenault.features.initpin.InitPinActivity
import com.pelderio.myrui.myr_buttons.MyrRoundedButton
import javax.inject.Inject

/**
 * First step of the PIN setup: tells what the PIN code is for, then moves on to step 2.
 */
class InitPinStep1Fragment : BaseFaqFragment() {

    /**
     * lateinit: reading it before injection has run throws.
     */
    @Inject
    lateinit var wording: Map<String, String>

    private lateinit var initPinActivity: InitPinActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an InitPinActivity; attaching to any other activity makes this cast
        // throw.
        initPinActivity = requireActivity() as InitPinActivity
    }

    /**
     * requireView throws if this runs before the layout has been inflated.
     */
    override fun initView() {
        requireView().findViewById<TextView>(R.id.txt_init_pin_step1).text = wording.getOrKey("pin_code_step1_info")
        val nextButton = requireView().findViewById<MyrRoundedButton>(R.id.bt_init_pin_step1_next)
        nextButton.text = wording.getOrKey("generic_start_cta")
        nextButton.setOnClickListener { initPinActivity.changeFragment(2) }
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_init_pin_step1

    override fun getStepValue(): Int = 1
}
