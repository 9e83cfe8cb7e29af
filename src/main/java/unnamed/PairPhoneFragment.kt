/*
 * Collects a phone number as step 2 of a pairing flow, prefilled from the stored person record.
 * onCreate gets the PhoneNumberViewModel from the injected factory, so it must run before
 * initView. When a person id is stored, initView observes retrieveUser to fill the phone view. The
 * button sends the entered number and country to patchNumber. On success the listener is told to
 * show the code step; an invalid number or a failed request shows an error snackbar instead.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.PairCheckActivity
import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType
import com.pelderio.personrepo.models.GPerson
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_ze_add_number.*

/**
 * Step 2 input phone
 */
class PairPhoneFragment : StepFragment() {

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // Must be assigned before initView runs, because it is read there for the title and button
    // text.
    lateinit var wording: Map<String, String?>

    private var progressDialog: WideProgressDialogFragment? = null
    // Stays null until onCreate, and every call goes through it with ?., so calls made earlier are
    // skipped.
    private var viewModel: PhoneNumberViewModel? = null

    public override fun getStepValue(): Int = 2

    companion object {
        @JvmStatic
        fun newInstance(): PairPhoneFragment {
            return PairPhoneFragment()
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_ze_add_number
    }

    override fun initView() {
        this.intl_phoneView.inputLayout.hint = ""
        // The host activity is cast to PairCheckActivity, so this fragment only works inside that
        // activity.
        val action = (activity as PairCheckActivity).supportActionBar
        action?.title = wording.getOrKey("pairing_ze_connect_title")
        setUpDisplayButton(wording.getOrKey("pairing_ze_phone_cta"))
        if (prefs.personId.isNotBlank()) {
            // A blank person id skips the lookup and leaves the phone view empty; any status other
            // than SUCCESS shows the oops banner.
            viewModel?.retrieveUser(prefs.personId)?.observe(this, Observer { resource ->
                if (resource.status == Status.SUCCESS) {
                    updatePhoneView(resource.data)
                } else {
                    SnackbarHelper.showSnackbar(
                        intl_phoneView,
                        wording["banner_title_oups"],
                        com.pelderio.myrui.R.color.colorError
                    )
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PhoneNumberViewModel::class.java)
    }

    private fun updatePhoneView(gPerson: GPerson?) {
        // The prefix changes only when readPhone yields an area code, but setNumber is called
        // either way, even with a null person.
        PhoneHelper.readPhone(gPerson, gPerson?.mobilePhone)?.areaCode?.let {
            intl_phoneView.prefix = it.toInt()
        }
        intl_phoneView.setNumber(gPerson?.mobilePhone)
    }

    private fun setUpDisplayButton(message: String?) {
        pairing_ze_phone_cta.visibility = View.VISIBLE
        pairing_ze_phone_cta.text = message
        pairing_ze_phone_cta.setOnClickListener {
            // Nothing happens when no number is entered or the selected country has no name; the
            // country prefix is passed on as a string.
            intl_phoneView.getNumber()?.let { number ->
                intl_phoneView.getSelectedCountry().name?.let {
                    patchNumber(
                        number,
                        intl_phoneView.getSelectedCountry().prefix.toString(),
                        it
                    )
                }
            }
        }
    }

    private fun setButtonAction(actionType: ButtonActionType) {
        listener?.onClick(actionType)
    }

    private fun patchNumber(number: String, prefix: String, country: String) {
        if (intl_phoneView.isValid) {
            showProgressDialog()
            // The dialog is hidden on the first result of any status. The view model patches the
            // person loaded earlier by retrieveUser, so without that load the result is an error
            // and the invalid-number banner appears.
            viewModel?.patchNumber(number, prefix, country)
                ?.observe(this, Observer { resource ->
                    hideProgressDialog()
                    if (resource.status == Status.SUCCESS) {
                        setButtonAction(ButtonActionType.DISPLAY_CODE)
                    } else {
                        SnackbarHelper.showSnackbar(
                            intl_phoneView,
                            wording["pairing_ze_phone_invalid"],
                            com.pelderio.myrui.R.color.colorError
                        )
                    }
                })
        } else {
            SnackbarHelper.showSnackbar(
                intl_phoneView,
                wording["pairing_ze_phone_invalid"],
                com.pelderio.myrui.R.color.colorError
            )
        }
    }

    private fun showProgressDialog() {
        // Requires an attached activity; called when detached, the !! throws.
        progressDialog = WideProgressDialogFragment.newInstance(activity!!)
        progressDialog?.show()
    }

    private fun hideProgressDialog() {
        progressDialog?.dismiss()
    }
}
