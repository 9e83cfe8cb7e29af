/*
 * Runs the fourth pairing step: it shows a checking state and, after five seconds, switches to the
 * data-available state with a confirmation button. That button is enabled only once the success
 * text has been fully seen. setOK measures the scroll area and the text after layout, and
 * verifyTextSize enables the button at once when the text fits. Otherwise it registers this
 * fragment as the scroll listener, so onScrollChanged enables the button when the bottom is
 * reached. Pressing it reports DONE to the step listener.
 */
package unnamed

import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType
import com.accenture.myrenault.ui.CustomScrollView

class OtpStep4Fragment : StepFragment(), ScrollChangeListener {
    lateinit var wording: Map<String, String>

    /**
     * Both heights stay 0 until measured after layout; verifyTextSize waits for both because the
     * two layout callbacks can arrive in either order.
     */
    private var scrollHeight = 0

    private var textHeight = 0

    /**
     * Holds the delayed switch to the success state; its pending messages are dropped in onStop.
     */
    private val handler: Handler = Handler()

    override fun initView() {
        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_data_ok)
            .also { it.visibility = View.GONE }

        // After 5000 ms the checking state gives way to the success state.
        handler.postDelayed( {setOK()}, 5000 )
    }

    override fun getStepValue() = 4
    override fun getFragmentLayout() = R.layout.fragment_ivi_check_step5

    override fun onStart() {
        context?.also { it.screenView("pairing otp | step 4 connection", "pairing otp") }
        super.onStart()
    }

    override fun onStop() {
        // Removing pending callbacks keeps setOK, which calls requireView, from running after the
        // fragment has stopped.
        handler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    private fun setOK() {
        context?.also { it.screenView("pairing otp | step 4 data available", "pairing otp") }
        requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.group_data_checking)
            .also { it.visibility = View.GONE }
        requireView().findViewById<Group>(R.id.group_data_ok)
            .also { it.visibility = View.VISIBLE }
        requireView().findViewById<CustomScrollView>(R.id.pairing_ivi_scroll_block)
            .viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // Removes itself first, so the height is read only once, on the first layout after
                // the success group became visible.
                override fun onGlobalLayout() {

                    requireView().findViewById<CustomScrollView>(R.id.pairing_ivi_scroll_block)
                        .viewTreeObserver
                        .removeOnGlobalLayoutListener(this)

                    scrollHeight = requireView().findViewById<CustomScrollView>(R.id.pairing_ivi_scroll_block).height
                    verifyTextSize()
                }
            })

        requireView().findViewById<TextView>(R.id.pairing_ivi_data_success_info)
            .viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    requireView().findViewById<TextView>(R.id.pairing_ivi_data_success_info)
                        .viewTreeObserver
                        .removeOnGlobalLayoutListener(this)

                    textHeight = requireView().findViewById<TextView>(R.id.pairing_ivi_data_success_info).height
                    verifyTextSize()
                }
            })


        // Tracks the validation event before reporting DONE.
        requireView().findViewById<Button>(R.id.pairing_ivi_understood_cta)
            .setOnClickListener {
                context?.also { it.trackEvent("Pairing OTP", "Step 4 | Connection", "Validation") }
                listener?.onClick( ButtonActionType.DONE)
            }
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        // Heights are read again on every scroll. With text 1200 px tall in an 800 px viewport, y
        // 400 gives 1200 - 800 - 400 = 0 and enables the button, while y 300 gives 100 and leaves
        // it disabled.
        textHeight = requireView().findViewById<TextView>(R.id.pairing_ivi_data_success_info).height
        scrollHeight = requireView().findViewById<CustomScrollView>(R.id.pairing_ivi_scroll_block).height

        // Enable the button once the text has been scrolled to its end
        if(textHeight - scrollHeight - y <= 0) {
            requireView().findViewById<Button>(R.id.pairing_ivi_understood_cta)
                .also { it.isEnabled = true }
        }
    }

    fun verifyTextSize() {
        if (scrollHeight != 0 && textHeight != 0) {
            // Text fits without scrolling: the button can be enabled right away
            if (scrollHeight > textHeight) {
                requireView().findViewById<Button>(R.id.pairing_ivi_understood_cta)
                    .also { it.isEnabled = true }
            } else {
                // Otherwise the button starts disabled and waits for onScrollChanged to report
                // that the end of the text was reached.
                requireView().findViewById<CustomScrollView>(R.id.pairing_ivi_scroll_block)
                    .onScrollChangedViewListener = this
                requireView().findViewById<Button>(R.id.pairing_ivi_understood_cta)
                    .also { it.isEnabled = false }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = OtpStep4Fragment()

    }

}
