/*
 * Runs the account sign-up screen: it binds a RegistrationForm to the layout, checks the required
 * fields and the terms checkbox, then passes the form to the injected presenter to register the
 * account. After the window attaches, a progress dialog stays up until the presenter returns the
 * communication types, which seed the default marketing opt-in. The presenter reports back through
 * the AccountCallbacks methods. A success opens EmailReactivationActivity, and an error shows a
 * snackbar or popup chosen by its code. Both paths close the progress dialog and re-enable the
 * create button.
 */
package com.accenture.myrenault.features.signup

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.activities.AbstractTopImageActivity
import com.accenture.myrenault.features.emailreactivation.EmailReactivationActivity
import com.accenture.myrenault.utils.FontUtils
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse
import com.pelderio.personrepo.sharedmodels.GigyaResponse
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.utils.RenaultFileUtils
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import unnamed.ActivityLauncher
import unnamed.ActivityUtils
import unnamed.AccountCallbacks
import unnamed.ChannelsDialogFragment
import unnamed.ContactChannels
import unnamed.DatabaseHolder
import unnamed.FragmentInjectable
import unnamed.PhoneVerificationFacade
import unnamed.ProgressDialogFragment
import unnamed.RegistrationForm
import unnamed.ErrorDialogs
import unnamed.SecurityHelper
import unnamed.SecurityUiHandler
import unnamed.SecurityViewModel
import unnamed.SignUpBinding
import unnamed.SignupErrorMessages
import unnamed.SnackbarHelper
import unnamed.StringUtils
import unnamed.ActivityLayoutManager
import unnamed.getOrKey
import unnamed.screenView
import unnamed.trackEvent

class SignUpActivity : AbstractTopImageActivity(), ChannelsDialogFragment.ChannelsChangedListener, AccountCallbacks.Listener, FragmentInjectable {

    /**
     * Observes this activity's lifecycle, serves as the layout's presenter, and loads
     * communication types, builds opt-in configs and registers accounts.
     */
    @Inject
    lateinit var model: SignUpActivityPresenter

    @Inject
    lateinit var konfig: Konfig

    @Inject
    lateinit var dbCleaner: DatabaseHolder

    @Inject
    lateinit var ultimateHelper: ActivityLayoutManager

    @Inject
    override lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shows the popup for the certificate error code in onError.
     */
    @Inject
    lateinit var renaultSecurity: ErrorDialogs

    private lateinit var viewDataBinding: SignUpBinding
    private lateinit var securityViewModel: SecurityViewModel

    /**
     * Built in onCreate and bound to the layout as form data; onSendClicked reads login, names and
     * password from it.
     */
    private var signUpRequest: RegistrationForm? = null
    /**
     * Marketing opt-in sent with the registration. It stays null until onGetCommunicationTypes,
     * the checkbox layout or the channels dialog sets it, and is passed on as it is.
     */
    private var contactChannels: ContactChannels? = null

    @Inject
    lateinit var securityFacade: PhoneVerificationFacade
    private var progressDialog: ProgressDialogFragment? = null
    /**
     * Kept from onGetCommunicationTypes so later checkbox toggles can rebuild the opt-in from the
     * same data.
     */
    private var countriesValuesResponse: CountriesValuesResponse? = null

    @Inject
    lateinit var wording: Map<String, String>
    @Inject
    lateinit var locale: String
    @Inject
    lateinit var securityHandler: SecurityUiHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every injected field, including
        // fragmentInjector, is set before the base class and any restored fragments use them.
        ActivityUtils.inject(this)
        // FLAG_SECURE keeps the form out of screenshots and non-secure displays; it is set before
        // any content view is created.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        securityViewModel = ViewModelProviders.of(this, viewModelFactory).get(SecurityViewModel::class.java)
        val gigyaConfig = konfig.gigyaTarget
        // The form starts as an email registration for the injected locale and the API key of the
        // configuration's target.
        signUpRequest = RegistrationForm.ofEmail(locale, gigyaConfig.apikey)
        viewDataBinding.setFormData(signUpRequest)
        viewDataBinding.setKonfig(konfig)
        lifecycle.addObserver(model)

        title = wording.getOrKey("signup_page_title")

        setActionButton(AbstractTopImageActivity.Action.BACK)

        viewDataBinding.cguText.setOnClickListener { displayCgu() }
        viewDataBinding.passwordLayout.typeface = FontUtils.typeface(this,FontUtils.RenaultFont.REGULAR)
        viewDataBinding.legalText.setOnClickListener {
            ActivityLauncher.openWebView(this, wording.getOrKey("terms_webview_title"), RenaultFileUtils.getAssetFile(this, RenaultFileUtils.CGU.PRIVACY)) }
        viewDataBinding.cguCheckBox.setOnClickListener {
            validateCGU(viewDataBinding.cguCheckBox.isChecked)
        }
        viewDataBinding.setPresenter(model)
        viewDataBinding.cguCheckBoxLayout.setOnClickListener {
            // With global communication, one toggle sets all four opt-in flags to the new checked
            // state. Otherwise the channels dialog lets each channel be chosen, and its result
            // comes back through onChannelsChanged.
            if (konfig.globalCommunication) {
                viewDataBinding.cguCheckBoxLayout.toogleChecked()
                val checked = viewDataBinding.cguCheckBoxLayout.isChecked
                contactChannels = model.buildOptinConfig(countriesValuesResponse, checked, checked, checked, checked)
            } else {
                displayChannels()
            }
        }
        SecurityHelper.handleSecurity(this, securityHandler, securityViewModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This dialog stays up until onGetCommunicationTypes or another callback calls
        // closeDialog.
        showProgressDialog()
        model.loadCommunicationTypes()
    }

    override fun onStart() {
        super.onStart()
        screenView( "Sign up page", "Home")
        // The text is read back from the view and rewritten when the activity starts, unless it
        // was already converted on an earlier start.
        // Square brackets become angle brackets so the text can be read as markup, for example
        // "[b]CGU[/b]" turns into "<b>CGU</b>".
        viewDataBinding.cguText.run { if (text !is Spanned) text = StringUtils.getSpannedFromString(text.toString().replace('[', '<').replace(']', '>')) }
        // Legal text is parsed as it stands, with no bracket replacement.
        viewDataBinding.legalText.run { if (text !is Spanned) text = StringUtils.getSpannedFromString(text.toString()) }
    }

    /**
     * Unchecked shows the terms error; checked clears it, which lets the terms check in
     * onSendClicked pass.
     */
    private fun validateCGU(isChecked: Boolean) {
        val cguError = wording.getOrKey("signup_error_cgu")
        viewDataBinding.cguTextInputLayout.isErrorEnabled = !isChecked
        viewDataBinding.cguTextInputLayout.error = if (isChecked) null else cguError
    }

    /**
     * Each empty field gets an error. Submission only happens when all five layouts show no error,
     * so an empty login alone blocks it.
     */
    fun onSendClicked(v: View) {
        ActivityLauncher.hideKeyboard(this)
        if (TextUtils.isEmpty(signUpRequest?.login)) {
            viewDataBinding.emailLayout.error = wording.getOrKey("signup_error_mail")
        }
        if (TextUtils.isEmpty(signUpRequest?.firstName)) {
            viewDataBinding.firstNameLayout.error = wording.getOrKey("signup_error_firstname")
        }
        if (TextUtils.isEmpty(signUpRequest?.lastName)) {
            viewDataBinding.lastNameLayout.error = wording.getOrKey("signup_error_lastname")
        }
        if (TextUtils.isEmpty(signUpRequest?.password)) {
            viewDataBinding.passwordLayout.error = wording.getOrKey("signup_error_password")
        }
        validateCGU(viewDataBinding.cguCheckBox.isChecked)

        if (TextUtils.isEmpty(viewDataBinding.emailLayout.error)
                && TextUtils.isEmpty(viewDataBinding.firstNameLayout.error)
                && TextUtils.isEmpty(viewDataBinding.lastNameLayout.error)
                && TextUtils.isEmpty(viewDataBinding.passwordLayout.error)
                && TextUtils.isEmpty(viewDataBinding.cguTextInputLayout.error)) {

            // The button stays disabled until onSuccess or onError calls closeDialog, which blocks
            // a second submit while registration is pending.
            viewDataBinding.createAccountButton.isEnabled = false
            showProgressDialog()
            signUpRequest?.let {
                // The opt-in is copied into the form just before sending, so it holds the latest
                // checkbox or dialog choice.
                it.setMarketingAgreement(this.contactChannels)
                model.register(it)
            }
            // Tracked as soon as registration is requested, before the result is known.
            trackEvent("Account Creation", "Signed up")
        }
    }

    private fun showProgressDialog() {
        // Each call creates a new dialog and keeps only the newest in progressDialog, which
        // closeDialog then dismisses.
        progressDialog = ProgressDialogFragment.newInstance()
        progressDialog?.show(supportFragmentManager, null)
    }

    private fun closeDialog() {
        progressDialog?.dismiss()
        viewDataBinding.createAccountButton.isEnabled = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSuccess(gigyaResponse: GigyaResponse) {
        closeDialog()
        val intent = Intent(this, EmailReactivationActivity::class.java).apply {
            // The email and the regToken from the response are passed to the reactivation screen.
            // This activity finishes so Back does not return to the filled form.
            putExtra("email", signUpRequest?.login)
            putExtra("regToken", gigyaResponse.regToken)
        }
        startActivity(intent)
        finish()
    }

    override fun onError(code: Int) {
        closeDialog()
        when (code) {
            // Error codes -1 and 999999999 take their text from SignupErrorMessages. Any code not
            // matched falls back to a generic banner.
            EMAIL_ALREADY_IN_USE -> SnackbarHelper.showSnackbar(viewDataBinding.createAccountButton, wording.getOrKey("signup_email_already_used"), R.color.colorError)
            ERROR_NO_CERTIFICATE -> renaultSecurity.popupError(this, wording.getOrKey("security_alert_title"), wording.getOrKey("certificate_error"), null)
            -1, 999999999 -> SnackbarHelper.showError(viewDataBinding.coordinatorLayout, SignupErrorMessages.errorMessage(wording, code))
            else -> SnackbarHelper.showError(viewDataBinding.createAccountButton, wording.getOrKey("banner_title_oups"))
        }
    }

    override fun onGetCommunicationTypes(countriesValuesResource: Resource<CountriesValuesResponse>) {
        closeDialog()
        countriesValuesResponse = countriesValuesResource.data
        // The default opt-in starts with all four flags off until the user changes it.
        contactChannels = model.buildOptinConfig(countriesValuesResponse, false, false, false, false)
    }

    override fun onChannelsChanged(contactChannels: ContactChannels?) {
        this.contactChannels = contactChannels
        // A null result unchecks the box, and so does a channel set that is not agreed.
        viewDataBinding.cguCheckBoxLayout.isChecked = contactChannels?.isAgreed() ?: false
    }

    private fun displayCgu() {
        val fileName = RenaultFileUtils.getAssetFile(this, RenaultFileUtils.CGU.TERM)
        ActivityLauncher.openWebView(this, wording.getOrKey("terms_webview_title"), fileName)
    }

    private fun displayChannels() {
        val channelsDialogFragment = ChannelsDialogFragment.newInstance(contactChannels)
        channelsDialogFragment.show(supportFragmentManager, channelsDialogFragment::class.java.simpleName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Phone verification starts for this request code whatever resultCode is.
        if (requestCode == CONSENT_AUI_REQUEST) {
            securityViewModel.launchPhoneVerification()
        }
    }

    companion object {
        /**
         * These error codes are matched in onError; CONSENT_AUI_REQUEST is matched in
         * onActivityResult.
         */
        private const val EMAIL_ALREADY_IN_USE = 1
        private const val ERROR_NO_CERTIFICATE = 526
        private const val CONSENT_AUI_REQUEST = 1972
    }

}
