/*
 * Step 3 of an OTP pairing flow: it shows the step's wording and, on a button tap, sends the
 * stored OTP code through a view model shared with the activity. The send result comes back
 * through sendOtpObserver into handleSendOtp, which hides the progress bar, re-enables the button
 * and either notifies the step listener or shows an error. viewModel is only assigned in
 * onActivityCreated, so the display-code click handler depends on that having run first.
 */
package unnamed

import retrofit2.Response

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_ivi_check_step3.*

class IviCheckStep3Fragment : StepFragment() {

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_ivi_check_step3
    }

    override fun getStepValue(): Int {
        return 3
    }

    // One observer instance, created with the fragment, that forwards each emitted send result to
    // handleSendOtp.
    private val sendOtpObserver = ChangeObserver(this::handleSendOtp)

    private val sslErrorHandler = ErrorDialogs()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferences: PreferencesManager

    @Inject
    lateinit var konfig: Konfig

    @Inject
    lateinit var appCleaner: DatabaseHolder

    @Inject
    lateinit var wording: @JvmSuppressWildcards Map<String, String>

    lateinit var viewModel: PairOtpViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoping the provider to the activity gives every fragment of that activity the same
        // PairOtpViewModel instance, so the send result lives beyond this fragment's view.
        val viewModelProviderTmp = ViewModelProviders.of(requireActivity(), viewModelFactory)
        viewModel = viewModelProviderTmp.get(PairOtpViewModel::class.java)
        viewModel.sendOtpCodeResult.reObserve(this, sendOtpObserver)

        // A view keeps only its last click listener, so whichever of this listener and the one in
        // initView is set later is the one that runs; only this one records a tracking event.
        txv_ivi_example.setOnClickListener {
            context?.trackEvent("Pairing OTP", "Step 3 | Code display", "See an example")

            val dialog = AlertDialog.Builder(context)
                .setView(layoutInflater.inflate(R.layout.dialog_display_img_otp, null))
                .show()
        }
    }

    override fun onStart() {
        super.onStart()

        context?.screenView("pairing otp | step 3 code display", "pairing otp")
    }

    override fun initView() {
        textInfo.text = wording.getOrKey("pairing_ivi_code_info").fromHtml()
        txv_ivi_warning.text = wording.getOrKey("pairing_ivi_code_warning")
        txv_ivi_example.text = wording.getOrKey("pairing_ivi_see_example")
        btn_ivi_display_code.text = wording.getOrKey("pairing_ivi_code_display")

        btn_ivi_display_code.setOnClickListener {
            context?.trackEvent("Pairing OTP", "Step 3 | Code display", "Display the code")
            // With no stored code the tap only records the tracking event, and the button stays
            // enabled with no progress shown.
            preferences.getOtpCode()?.let { otpCode ->
                btn_ivi_display_code.isEnabled = false
                progress_bar_container.visibility = View.VISIBLE
                viewModel.sendOtpCode(otpCode)
            }
        }

        txv_ivi_example.setOnClickListener {
            val dialog = AlertDialog.Builder(context)
                .setView(layoutInflater.inflate(R.layout.dialog_display_img_otp, null))
                .create()

            dialog.show()
        }
    }

    // Success needs both a successful HTTP response and Status.SUCCESS. For example, a SUCCESS
    // resource wrapping a 404 response, or a null result, falls into the error branch.
    private fun handleSendOtp(callResult: Resource<Response<Void>>?) {
        // Hide progress bar
        progress_bar_container.visibility = View.GONE
        btn_ivi_display_code.isEnabled = true

        // Navigate if API call is a success
        if (callResult?.data?.isSuccessful == true &&
            callResult.status === Status.SUCCESS
        ) {
            // Without a listener the generic error banner is shown instead
            listener?.onClick(ButtonActionType.DISPLAY_CODE)
                ?: SnackbarHelper.showSnackbar(
                    root_view,
                    wording.getOrKey("banner_title_oups"),
                    com.pelderio.shared.R.color.error_color
                )
        } else {
            // When a throwable is present, only errors that isErrorSsl recognises from the
            // localized message show anything; other throwables leave the screen without a
            // message.
            if (callResult?.throwable != null) {
                val error = callResult.throwable
                val isErrorSsl = sslErrorHandler.isErrorSsl(error!!.localizedMessage)
                if (isErrorSsl) {
                    // Dismissing the security popup runs the callback, which logs the user out and
                    // finishes the activity.
                    sslErrorHandler.popupError(
                        requireActivity(),
                        wording.getOrKey("security_alert_title"),
                        wording.getOrKey("certificate_error")
                    ) { SessionManager.logoutAndFinish(konfig, appCleaner, requireActivity()) }
                }
            } else {
                // Reached for a null result or a failed response that carries no throwable.
                SnackbarHelper.showSnackbar(
                    root_view,
                    wording.getOrKey("banner_title_oups"),
                    com.pelderio.shared.R.color.error_color
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = IviCheckStep3Fragment()
    }
}
