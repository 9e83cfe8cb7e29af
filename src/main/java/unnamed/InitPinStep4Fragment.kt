/*
 * Step 4 of PIN setup waits for the vehicle to confirm the PIN. On creation it takes the
 * transaction id passed by step 3, asks RemoteServicesViewModel to check for completion and
 * listens to the done-result stream. COMPLETED enables the Done button, which returns to the main
 * activity with success. REJECTED, an error or a missing id sends the user back to step 3 with an
 * error message.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.initpin.InitPinActivity
import com.pelderio.network.lp.PollStatus
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_init_pin_step4.*

class InitPinStep4Fragment : BaseFaqFragment(){

    companion object


    @Inject
    lateinit var remoteServicesViewModel: RemoteServicesViewModel


    @Inject
    lateinit var prefs: PreferencesManager
    private lateinit var initPinActivity: InitPinActivity


    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>


    private val statusObserver : Observer<Resource<PollStatus>> = DoneStatusObserver(::handleInitPinCodeDoneStatus)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initPinActivity = requireActivity() as InitPinActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remoteServicesViewModel = ViewModelProviders.of(this,viewModelFactory).get(RemoteServicesViewModel::class.java)
        remoteServicesViewModel.initPinCodeDoneResult.reObserve(this, statusObserver)

        // Without the id from step 3 no check is made and the user returns to step 3 at once.
        // initPinActivity is already set here because onAttach runs before onCreate.
        arguments?.getString("transaction_id_arg")?.let {
            remoteServicesViewModel.checkInitPinCodeDone(it)
        } ?: run {
            handleError(wording.getOrKey("banner_title_oups"))
        }

    }


    override fun initView() {
        // Stays disabled until a COMPLETED or REJECTED result arrives.
        bt_init_pin_step4_done.isEnabled = false
        bt_init_pin_step4_done.setOnClickListener {
            initPinActivity.goBackToMainActivity(isSuccess = true)
        }
        bt_init_pin_step4_done.text = wording.getOrKey("generic_done_cta")
        txt_init_pin_step_4_1.text = wording.getOrKey("pairing_ivi_activate_pincode_1")
        txt_init_pin_step_4_2.text = wording.getOrKey("pairing_ivi_activate_pincode_2")
        txt_init_pin_step_4_3.text = wording.getOrKey("pairing_ivi_activate_pincode_3")

    }

    // REJECTED enables the button but still navigates away. Any other data or status leaves the
    // button disabled.
    private fun handleInitPinCodeDoneStatus(result: Resource<PollStatus>) {
        when(result.status){
            Status.SUCCESS -> {
                if (result.data == PollStatus.COMPLETED) {
                    bt_init_pin_step4_done.isEnabled = true
                } else if (result.data == PollStatus.REJECTED) {
                    bt_init_pin_step4_done.isEnabled = true
                    handleError(wording.getOrKey("banner_title_oups"))
                }
            }
            Status.ERROR -> handleError(wording.getOrKey("banner_title_oups"))
            else -> {}
        }
    }

    // Goes back to step 3, which shows this message from error_message_arg as a snackbar.
    private fun handleError(message: String) {
        initPinActivity.changeFragment(3, Bundle().apply {
            putString("error_message_arg", message)
        })
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_init_pin_step4

    override fun getStepValue(): Int = 4

}
