/*
 * Step 3 of PIN setup: the user types a PIN, and tapping save sends it with the stored VIN and
 * person id through RemoteServicesViewModel. The fragment then reacts to two streams from that
 * view model. The transaction id stream only stores the id. The status stream either moves the
 * host activity to step 4, passing that id along, or resets the screen and shows an error
 * snackbar. Navigation depends on onAttach having captured the host activity.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.initpin.InitPinActivity
import com.pelderio.network.lp.PollStatus
import com.pelderio.shared.R as SharedR
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_init_pin_step3.*

class InitPinStep3Fragment : BaseFaqFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): InitPinStep3Fragment {
            return InitPinStep3Fragment()
        }

    }

    private lateinit var remoteServicesViewModel: RemoteServicesViewModel


    @Inject
    lateinit var prefs: PreferencesManager
    // Set only by handleTransactionId and read by goToNextStep, so the id must arrive before a
    // COMPLETED status, because reading an unset lateinit throws.
    private lateinit var currentTransactionId: String
    // The cast in onAttach throws ClassCastException if the fragment is hosted by any other
    // activity.
    private lateinit var initPinActivity: InitPinActivity

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    // Held as fields so each stream gets one observer instance per fragment.
    private val statusObserver: Observer<Resource<PollStatus>> =
        CallbackObserver { handleInitPinCodeStatus(it) }
    private val transactionIdObserver: Observer<String> =
        CallbackObserver { handleTransactionId(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remoteServicesViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(RemoteServicesViewModel::class.java)
        remoteServicesViewModel.initPinCodeResult.reObserve(this, statusObserver)
        remoteServicesViewModel.pinCodeTransactionId.reObserve(this, transactionIdObserver)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initPinActivity = requireActivity() as InitPinActivity
    }

    override fun initView() {
        // Present when step 4 sends the user back after a failure; the message is shown as soon as
        // the view is set up.
        arguments
            ?.getString("error_message_arg")
            ?.let {
                SnackbarHelper
                    .showSnackbar(
                        fragment_init_pin_step3,
                        it,
                        SharedR.color.error_color
                    )

            }

        // Once the whole PIN is typed, allow saving and hide the keyboard
        set_pin_code_view.setOnOTPCompleteListener {
            bt_init_pin_step3_save.isEnabled = true
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
        }
        bt_init_pin_step3_save.setOnClickListener {
            // Without a stored VIN nothing is sent and the generic error is shown. Otherwise the
            // screen stays locked until a status arrives: spinner on, button off, PIN view locked.
            prefs.currentVin?.let { currentVin ->
                progress_bar.visibility = View.VISIBLE
                bt_init_pin_step3_save.isEnabled = false
                set_pin_code_view.lock()
                remoteServicesViewModel.initPincode(set_pin_code_view.text.toString(), currentVin, prefs.personId)
            } ?: run {
                handleError(wording.getOrKey("banner_title_oups"))
            }
        }
        init_pin_step3_title.text = wording.getOrKey("pairing_ivi_set_pincode")
        bt_init_pin_step3_save.text = wording.getOrKey("generic_save_cta")

    }

    // Only SUCCESS with COMPLETED advances, and SUCCESS with REJECTED shows the vehicle-not-awake
    // text. SUCCESS with any other data and every other status leave the screen locked with the
    // spinner showing.
    private fun handleInitPinCodeStatus(result: Resource<PollStatus>) {
        when(result.status){

            Status.SUCCESS -> {
                if (result.data == PollStatus.COMPLETED) {
                    goToNextStep()
                } else if (result.data == PollStatus.REJECTED) {
                    handleError(wording.getOrKey("pin_code_vehicle_not_awake"))
                }
            }
            Status.ERROR -> { handleError(wording.getOrKey("banner_title_oups")) }
            else -> {}
        }
    }

    // Undoes the locking done by the save click so the user can type and save again.
    private fun handleError(message: String) {
        progress_bar.visibility = View.GONE
        bt_init_pin_step3_save.isEnabled = true
        set_pin_code_view.unlock()
        SnackbarHelper.showSnackbar(
            fragment_init_pin_step3,
            message,
            SharedR.color.error_color
        )
    }

    private fun handleTransactionId(transactionId: String) {
        this.currentTransactionId = transactionId
    }

    // Step 4 reads transaction_id_arg and passes it to checkInitPinCodeDone to wait for
    // completion.
    private fun goToNextStep() {
        initPinActivity.changeFragment(
            4,
            args = Bundle().apply {
                putString("transaction_id_arg", currentTransactionId)
            }
        )
    }


    override fun getFragmentLayout(): Int = R.layout.fragment_init_pin_step3

    override fun getStepValue(): Int = 3
}
