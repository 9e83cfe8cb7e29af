/*
 * Shows the email validation screen: injection fills the fields, then the view model and data
 * binding are created and every label is filled from the wording map, with the email passed in the
 * intent shown when not blank. Tapping the resend label takes the registration token from the
 * intent, asks the view model to resend the code and observes the result. A successful result with
 * error code 0 shows a success snackbar, a successful result with another code shows nothing, and
 * any other status shows a generic error snackbar. The set* helpers all read binding and wording,
 * so they must run after setContentView.
 */
package com.accenture.myrenault.features.emailreactivation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import unnamed.ActivityUtils
import unnamed.BaseActivity
import unnamed.EmailReactivationBindingBase
import unnamed.FragmentLayoutManager
import unnamed.PreferencesManager
import unnamed.ReactivationViewModel
import unnamed.SnackbarHelper
import unnamed.ToolbarHelper2

class EmailReactivationActivity: BaseActivity() {

    companion object {
        /**
         * Intent extra keys: EMAIL is read by setEmailTV, REG_TOKEN_KEY by
         * launchReactivationProcess.
         */
        const val EMAIL = "email"
        const val REG_TOKEN_KEY = "regToken"
    }

    lateinit var ultimateHelper: FragmentLayoutManager

    lateinit var prefs: PreferencesManager

    lateinit var binding: EmailReactivationBindingBase

    private lateinit var viewModel: ReactivationViewModel

    /**
     * Labels are looked up by key here; a missing key yields null rather than failing.
     */
    lateinit var wording: Map<String, String>

    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so lateinit fields such as viewModelFactory,
        // prefs and wording must be filled by then.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)

        // Scoped to this activity through the injected factory, so the same view model instance is
        // returned across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ReactivationViewModel::class.java)

        // Must come before the set* calls below, which all dereference binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_reactivation)

        setToolbar()
        setOtherTextViews()
        setEmailTV()
        setReactivationCTA()
    }

    // region Set views methods

    private fun setToolbar() {
        ToolbarHelper2.setupToolbar(this, binding.toolbar, wording["mail_validation_title"])
    }

    /**
     * Up navigation simply closes this screen instead of going to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setReactivationCTA() {
        binding.ctaTitle.text = wording["mail_validation_not_receive"]
        binding.ctaLabel.apply {
            text = wording["mail_validation_resend_mail"]
            setOnClickListener {
                launchReactivationProcess()
            }
        }
    }

    private fun launchReactivationProcess() {
        // Without a token extra the tap does nothing and no request is made.
        intent.getStringExtra(REG_TOKEN_KEY)?.let {
            // Every tap calls resentReactivationCode again and observes what it returns, bound to
            // this activity's lifecycle.
            viewModel.resentReactivationCode(it).observe(this, Observer { fct ->
                if (fct is Resource<*> && Status.SUCCESS == fct.status) {
                    fct.data?.let { data ->
                        if (data.errorCode == 0) {
                            SnackbarHelper.showSnackbar(
                                binding.root,
                                wording["mail_validation_resend_mail_success"],
                                R.color.colorSuccess)
                        }
                    }
                } else {
                    val errorMessage = "Error when reactivation : ${fct?.data?.errorCode} / ${fct?.error?.error} "
                    SnackbarHelper.showColorResSnackbar(binding.root, R.string.edit_person_error_patch)
                }
            })
        }
    }

    private fun setEmailTV() {
        val currentLogin: String = intent.getStringExtra(EMAIL)
        prefs.getString("com.accenture.renault.LAST_LOGIN_ID")
        // A blank email leaves the bound email text unset.
        if (currentLogin.isNotBlank())
            binding.setEmailText(currentLogin)
    }

    private fun setOtherTextViews() {
        binding.apply {
            subtitleText.text = wording["mail_validation_visit_mail"]
            processText.text = wording["mail_validation_click_mail_lien"]
            validityText.text = wording["mail_validation_expired_time"]
            tipsText.text = wording["mail_validation_check_spam"]
        }
    }

    // endregion
}
