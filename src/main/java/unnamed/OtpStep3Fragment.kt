/*
 * Runs the third pairing step, where the user types a one-time code while a five-minute countdown
 * runs. initView builds a two-part loader animation, the countdown and the code-entry listener.
 * Completing the code sends the stored code and the typed one to the activity-scoped
 * PairOtpViewModel, and its result comes back through validOtpObserver into handleValidOtp. A
 * success stops the countdown and advances the animation, whose end tells the step listener to
 * move on with ENTER_CODE, while a failure clears and unlocks the field. If the countdown runs out
 * first, the field is locked and the activity navigates up to its parent, flagged as expired.
 */
package unnamed

import retrofit2.Response

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NavUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType
import com.accenture.myrenault.features.accesspairing.generic.view.OTPEditText
import com.airbnb.lottie.LottieAnimationView
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.shared.facades.Resource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class OtpStep3Fragment : StepFragment(), SecurityHost {

    private lateinit var viewModel: PairOtpViewModel

    // Timer & Otp
    private val otpValidityMillis = TimeUnit.MINUTES.toMillis(5)
    private val tickIntervalMillis = TimeUnit.SECONDS.toMillis(1)
    /**
     * Created in initView and cancelled on success or in onDestroyView; it is set to null once the
     * view is gone.
     */
    private var otpTimer: CountDownTimer? = null

    // Formats a remaining duration, so it must not be shifted by the device time zone
    @SuppressLint("SimpleDateFormat")
    private val timeFormat = SimpleDateFormat(" m 'minutes' ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    // Animations
    private lateinit var animationCombiner: AnimationSequencer

    override lateinit var konfig: Konfig
    override lateinit var appCleaner: DatabaseHolder
    override lateinit var renaultSecurity: ErrorDialogs
    lateinit var prefs: PreferencesManager
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override lateinit var wording: Map<String, String>

    /**
     * Kept in a field so the same observer instance is passed to reObserve each time
     * onActivityCreated runs.
     */
    private val validOtpObserver = Observer<Resource<Response<Void>>>(::handleValidOtp)

    //region Fragment life cycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity rather than this fragment, so the instance is shared with other
        // fragments that ask the same activity for it.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(PairOtpViewModel::class.java)

        viewModel.validOtpCodeResult.reObserve(this, validOtpObserver)

        // Tracks an analytics event before showing the example image in a dialog; initView sets a
        // listener on the same view, and only the later of the two registrations stays active.
        requireView().findViewById<TextView>(R.id.pairing_ivi_see_example)
            .setOnClickListener {
                activity?.also {
                    it.trackEvent(
                        "Pairing OTP",
                        "Step 3 | Code input",
                        "See an example"
                    )
                }
                // Inflated with attachToRoot false so the parent only supplies layout parameters,
                // since the dialog takes the view.
                val dialogView = layoutInflater.inflate(
                    R.layout.dialog_display_img_otp,
                    requireView().findViewById<RelativeLayout>(R.id.parent),
                    false
                )

                val builder = android.app.AlertDialog.Builder(context)

                builder.setView(dialogView)
                builder.show()
            }
    }


    override fun initView() {
        requireView().findViewById<LottieAnimationView>(R.id.lottie_animation)
            .let {
                // Wraps the Lottie view with two raw animation resources; start, next and cancel
                // below drive it.
                animationCombiner = AnimationSequencer(it, R.raw.car_loader_01, R.raw.car_loader_02)
            }

        // handleValidOtp calls next on a successful check; when the sequence then ends, the step
        // listener is told ENTER_CODE and the flow moves on.
        animationCombiner.listener = (object : AnimationSequencer.SequenceListener {
                override fun onSequenceEnd(combiner: AnimationSequencer) {
                    listener?.onClick(ButtonActionType.ENTER_CODE)
                }
            })

        // Counts down 5 minutes in 1-second ticks; it is started at the end of initView, after the
        // field has taken focus.
        otpTimer = object : CountDownTimer(otpValidityMillis, tickIntervalMillis) {
            override fun onFinish() {

                // Input is locked first, so no more can be typed even when there is no activity or
                // no parent intent and the method returns early.
                requireView().findViewById<OTPEditText>(R.id.otp_view).lock()
                val activity = activity ?: return
                val intent = NavUtils.getParentActivityIntent(activity) ?: return
                intent.putExtra("from_intent_extra", "otp_code_expired")
                NavUtils.navigateUpTo(activity, intent)
            }

            override fun onTick(millisUntilFinished: Long) {

                // The formatter works in UTC so the remaining milliseconds print as a duration:
                // 125000 ms gives " 2 minutes 05" after the wording text.
                val timer = wording.getOrKey("pairing_ivi_code_remaining_validity") + timeFormat.format(Date(millisUntilFinished))
                requireView().findViewById<TextView>(R.id.pairing_ivi_code_timer)
                    .also { it.text = timer }
            }
        }


        requireView().findViewById<OTPEditText>(R.id.otp_view)
            .setOnOTPCompleteListener {
                // Nothing is sent when no code is stored in preferences; otherwise the loader
                // starts and both the stored code and the typed text go to the view model for
                // checking.
                prefs.otpCode?.also { otpCode ->
                    animationCombiner.start(-1)
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_animation).visibility = View.VISIBLE

                    viewModel.validOtpCode(otpCode, requireView().findViewById<OTPEditText>(R.id.otp_view).text.toString())
                }
            }

        requireView().findViewById<TextView>(R.id.pairing_ivi_see_example)
            .setOnClickListener {
                val dialogView = layoutInflater.inflate(
                    R.layout.dialog_display_img_otp,
                    requireView().findViewById<RelativeLayout>(R.id.parent),
                    false
                )
                android.app.AlertDialog.Builder(context)
                    .setView(dialogView)
                    .create()
                    .show()
            }

        requireView().findViewById<OTPEditText>(R.id.otp_view)
            .requestFocus()

        otpTimer?.start()
    }

    override fun getStepValue() = 3

    override fun getFragmentLayout() = R.layout.fragment_ivi_check_step4

    override fun onStart() {
        super.onStart()
        activity?.also { it.screenView("pairing otp | step 3 code input", "pairing otp") }
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested again on every resume so the code field is ready for input.
        requireView().findViewById<OTPEditText>(R.id.otp_view).requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops onTick and onFinish, which call requireView and would throw once
        // the view is destroyed.
        otpTimer?.cancel()
        otpTimer = null
    }
    //endregion

    //region Internal methods
    private fun handleValidOtp(data: Resource<Response<Void>?>?) {
        // A null value counts as a failed check.
        if (data == null) {
            showError()
        } else if (data.data?.isSuccessful == true && data.status == com.pelderio.shared.facades.Status.SUCCESS) {
            // Success needs both an HTTP success response and a SUCCESS status; the countdown then
            // stops so it cannot expire during the rest of the animation.
            otpTimer?.cancel()
            animationCombiner.next()
        } else if (!handleSslError(requireActivity(), data.throwable?.localizedMessage)) {
            // Reached only when handleSslError returns false for the failure message; when it
            // returns true, the generic error is not shown.
            showError()
        }
    }

    private fun showError() {
        // Resets the step for another attempt: shows the error text, empties and unlocks the
        // field, then stops and hides the loader.
        requireView().findViewById<ConstraintLayout>(R.id.root_view).showSnackbar(
            wording.getOrKey("pairing_ivi_code_incorrect"),
            com.pelderio.shared.R.color.error_color)
        requireView().findViewById<OTPEditText>(R.id.otp_view).setText("")
        requireView().findViewById<OTPEditText>(R.id.otp_view).unlock()
        animationCombiner.cancel()
        requireView().findViewById<LottieAnimationView>(R.id.lottie_animation).visibility = View.GONE
    }
    //endregion

    companion object {
        @JvmStatic
        fun newInstance() = OtpStep3Fragment()
    }
}
