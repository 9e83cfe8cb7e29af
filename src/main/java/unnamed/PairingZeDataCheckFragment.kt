/*
 * Final ZE pairing step, which asks the activity-scoped PairingZeViewModel whether battery data
 * can be read for the stored VIN and then shows either the success or the failure group. On
 * success the confirm button stays disabled until the success text fits inside the scroll block,
 * or until the user scrolls to its end. Both heights are measured by one-shot layout listeners,
 * and whichever one fires second decides the button state through verifyTextSize. The failure path
 * instead reports ERROR_DATA_UPLOAD through the step listener.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType
import com.accenture.myrenault.ui.CustomScrollView
import com.pelderio.myrui.myr_buttons.MyrRoundedButton

class PairingZeDataCheckFragment : StepFragment(), ScrollChangeListener {
    override fun getFragmentLayout(): Int = R.layout.fragment_ze_check_step5
    override fun getStepValue(): Int = 4


    /**
     * The factory, prefs and wording are lateinit and must be assigned before onActivityCreated or
     * setKO read them.
     */
    private lateinit var viewModel: PairingZeViewModel
    lateinit var prefs: PreferencesManager
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Kept as a field so that reObserve gets the same observer instance each time it is called.
     */
    private val dataAvailabilityObserver = Observer<Boolean>(::handleDataAvailability)
    lateinit var wording: Map<String, String>

    companion object {
        @JvmStatic
        fun newInstance() : PairingZeDataCheckFragment {
            val fragment = PairingZeDataCheckFragment()
            return fragment
        }
    }
    /**
     * A value of zero means the height has not been measured yet, and verifyTextSize waits until
     * both are non-zero.
     */
    private var scrollHeight: Int = 0
    private var textHeight: Int = 0
    /**
     * Hides both result groups and disables the success button, leaving only the checking state
     * visible.
     */
    override fun initView() {
        requireView().findViewById<Group>(R.id.group_data_ok).visibility = View.GONE
        requireView().findViewById<Group>(R.id.group_data_ko).visibility = View.GONE
        setConfirmButtonState(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {it.screenView("pairing ze | step 3 connection validation", "Pairing ZE".toLowerCase())}
        // The ViewModel is scoped to the activity, so it and its dataAvailability value are shared
        // with the other steps in that activity.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[PairingZeViewModel::class.java]
        viewModel.dataAvailability.reObserve(this, dataAvailabilityObserver)
        // Without a stored VIN no check starts and the checking group stays on screen.
        prefs.getVin()?.let {
            viewModel.checkDataAvailability(it)
        }
    }

    private fun handleDataAvailability(isAvailable: Boolean) {
        if(isAvailable) {
            activity?.let {it.screenView("pairing ze | step 3 data available", "Pairing ZE".toLowerCase())}
            setOK()
        }
        else {
            activity?.let {it.screenView("pairing ze | step 3 data not available", "Pairing ZE".toLowerCase())}
            setKO()
        }
    }

    private fun setOK() {
        requireView().findViewById<Group>(R.id.group_data_checking).visibility = View.GONE
        requireView().findViewById<Group>(R.id.group_data_ok).visibility = View.VISIBLE
        // The listener removes itself on its first layout pass, so it measures the scroll block
        // only once.
        requireView().findViewById<CustomScrollView>(R.id.pairing_ivi_scroll_block).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                requireView().findViewById<CustomScrollView>(R.id.pairing_ivi_scroll_block)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                scrollHeight = requireView().findViewById<CustomScrollView>(R.id.pairing_ivi_scroll_block).height
                verifyTextSize()

            }
        })
        requireView().findViewById<TextView>(R.id.pairing_ze_data_success_info).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                requireView().findViewById<TextView>(R.id.pairing_ze_data_success_info)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                textHeight = requireView().findViewById<TextView>(R.id.pairing_ze_data_success_info).height
                verifyTextSize()
            }
        })
        requireView().findViewById<MyrRoundedButton>(R.id.pairing_ze_understood_cta).setOnClickListener {
            listener?.onClick(ButtonActionType.DONE)
        }
    }

    private fun setKO() {
        requireView().findViewById<Group>(R.id.group_data_checking).visibility = View.GONE
        requireView().findViewById<Group>(R.id.group_data_ko).visibility = View.VISIBLE
        // The failure button gets its text from the wording map, while the success button keeps
        // its layout text.
        requireView().findViewById<MyrRoundedButton>(R.id.pairing_ze_understood_cta_ko).text = wording.getOrKey("pairing_ze_understood_cta")
        requireView().findViewById<MyrRoundedButton>(R.id.pairing_ze_understood_cta_ko).setOnClickListener {
            listener?.onClick(ButtonActionType.ERROR_DATA_UPLOAD)
        }
    }
    /**
     * Affects only the success button; the failure button is never disabled.
     */
    fun setConfirmButtonState(enable: Boolean) {
        requireView().findViewById<MyrRoundedButton>(R.id.pairing_ze_understood_cta).isEnabled = enable
    }


    override fun onScrollChanged(horiz: Int, vert: Int, oldHoriz: Int, oldVert: Int) {
        textHeight = requireView().findViewById<TextView>(R.id.pairing_ze_data_success_info).height
        scrollHeight = requireView().findViewById<CustomScrollView>(R.id.pairing_ivi_scroll_block).height
        // Enables the button once the bottom of the text is reached. For example, with text 1200,
        // scroll 800 and vert 400, the result is 1200 - 800 - 400 = 0, so the button turns on;
        // scrolling back never disables it again.
        if (textHeight - scrollHeight - vert <= 0) {
            setConfirmButtonState(true)
        }
    }

    fun verifyTextSize() {
        // Runs only after both heights are known, so only the second of the two layout callbacks
        // does the real check.
        if(scrollHeight != 0 && textHeight != 0 ) {
            // When the text is strictly shorter than the block it is already fully visible, so the
            // button is enabled. Equal or taller text registers this fragment for scroll changes
            // instead.
            if (scrollHeight > textHeight) {
                setConfirmButtonState(true)
            } else {
                requireView().findViewById<CustomScrollView>(R.id.pairing_ivi_scroll_block).onScrollChangedViewListener = this
                setConfirmButtonState(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
