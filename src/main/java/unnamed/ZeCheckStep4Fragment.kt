/*
 * Takes the pairing code typed into the OTP view, sends it with the stored VIN to the
 * activity-wide PairingZeViewModel, and plays a loading animation while the result is awaited.
 * onActivityCreated gets the ViewModel and starts observing the result, and initView builds the
 * animation and the OTP listener; the result handler needs both. A successful result advances the
 * animation, whose end reports ENTER_CODE to the step listener. Any failure shows a snackbar,
 * clears and unlocks the input and hides the animation.
 */
package unnamed

import retrofit2.Response

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_ze_check_step4.*

class ZeCheckStep4Fragment : StepFragment(), SecurityHost {
    companion object {
        @JvmStatic
        fun newInstance(): ZeCheckStep4Fragment {
            return ZeCheckStep4Fragment()
        }
    }

    // ViewModel
    private lateinit var viewModel: PairingZeViewModel

    // One-time check animation
    private lateinit var animationCombiner: AnimationSequencer

    // These injected fields, with wording, override the members SecurityHost declares.
    @Inject
    override lateinit var konfig: Konfig

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    override lateinit var renaultSecurity: ErrorDialogs

    @Inject
    override lateinit var appCleaner: DatabaseHolder

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var wording: Map<String, String>

    // Calls SecurityHost's own implementation; the result handler treats true as the error already
    // dealt with.
    override fun handleSslError(activity: Activity, throwable: String?) =
        super<SecurityHost>.handleSslError(activity, throwable)

    // Kept in a field so the same observer object is passed each time the result is observed.
    private val pairingResultObserver = Observer<Resource<Response<Void>>>(this::handleValidatePairing)

    // The ViewModel is scoped to the activity, so it is the one shared with other fragments of
    // that activity.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Init ViewModels
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(PairingZeViewModel::class.java)

        // Observe the pairing validation result
        viewModel.validatePairingResult.reObserve(this, pairingResultObserver)
    }

    // Must run before any result reaches handleValidatePairing, which uses animationCombiner.
    override fun initView() {
        // Build animation combiner
        animationCombiner = AnimationSequencer(lottie_animation,
                                               R.raw.car_loader_01,
                                               R.raw.car_loader_02)
        animationCombiner.listener = object : AnimationSequencer.SequenceListener {
            override fun onSequenceEnd(combiner: AnimationSequencer) {
                listener?.onClick(ButtonActionType.ENTER_CODE)
            }
        }

        // Define OTP listener
        otp_view.setOnOTPCompleteListener {
            // With no stored VIN, nothing is sent and no animation starts.
            prefs.vin?.let {
                animationCombiner.start(-1)
                lottie_animation.visibility = View.VISIBLE
                viewModel.validatePairing(it, otp_view.text.toString())
            }
        }

        // Select OTP view
        otp_view.requestFocus()
    }

    override fun onResume() {
        super.onResume()

        // Select OTP view
        otp_view.requestFocus()
    }

    private fun handleValidatePairing(resource: Resource<Response<Void>>?) {
        // A null resource counts as a failed send.
        if (resource == null) {
            onError(wording.getOrKey("pairing_ivi_code_send_fail"))
        } else {
            // Both conditions must hold: a 2xx HTTP code and a SUCCESS status. For example, a 401
            // response with SUCCESS status falls to the error branch.
            if (resource.data?.isSuccessful == true && Status.SUCCESS == resource.status) {
                // Run animation sequence
                animationCombiner.next()
            } else {
                // Check SSL error
                if (!handleSslError(requireActivity(), resource.throwable?.localizedMessage)) {
                    onError(wording.getOrKey("pairing_ivi_code_incorrect"))
                }
            }
        }
    }

    private fun onError(keyError: String) {
        // Show the error message
        root_view.showSnackbar(keyError,
                               com.pelderio.shared.R.color.error_color)

        // Reset the code and enable the input
        otp_view.setText("")
        // Clearing and unlocking let the user type a new code.
        otp_view.unlock()

        // Hide animation
        animationCombiner.cancel()
        lottie_animation.visibility = View.GONE
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_ze_check_step4
    }

    override fun getStepValue(): Int {
        return 2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
