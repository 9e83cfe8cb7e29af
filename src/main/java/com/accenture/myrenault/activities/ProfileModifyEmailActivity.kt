/*
 * When validate is clicked, the trimmed input is checked against Android's e-mail pattern. It is
 * then sent as a one-entry emails list through accountRepository.patchPerson, with the button
 * disabled while the request runs. On success the screen returns RESULT_OK and closes. On failure
 * the button is enabled again and a snackbar shows wording that depends on connectivity. The
 * subscription is kept in a CompositeDisposable that onDestroy clears, so a response that arrives
 * after the screen is gone is not delivered.
 */
package com.accenture.myrenault.activities

import android.os.Bundle
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.accenture.myrenault.R
import com.google.android.material.textfield.TextInputLayout
import com.pelderio.personrepo.models.GEmail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import unnamed.AccountRepository
import unnamed.ActivityUtils
import unnamed.BaseActivity
import unnamed.NameValuePair
import unnamed.PreferencesManager
import unnamed.SnackbarHelper
import unnamed.ToolbarHelper
import unnamed.getOrKey
import unnamed.isConnectivityActive

/**
 * Changes the e-mail address of the signed-in person: shows the current login e-mail, checks the
 * new one and patches the person's e-mails with it. The screen ends once the patch is accepted.
 */
class ProfileModifyEmailActivity : BaseActivity() {

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var accountRepository: AccountRepository

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_modify_email)
        ToolbarHelper.setStandardToolbar(this, findViewById<Toolbar>(R.id.toolbar_modify_email),
            wording.getOrKey("profile_infos_button_change_email"))

        // The current address shown is prefs.loginId.
        findViewById<TextView>(R.id.tv_current_email).text = prefs.loginId
        val emailLayout = findViewById<TextInputLayout>(R.id.input_layout_new_email)
        val emailInput = findViewById<EditText>(R.id.input_new_email)
        val validateButton = findViewById<Button>(R.id.modify_email_validate)
        emailLayout.hint = wording.getOrKey("signin_placeholder_mail")
        validateButton.text = wording.getOrKey("forgot_password_validate")

        validateButton.setOnClickListener {
            val email = emailInput.text?.toString().orEmpty().trim()
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailLayout.error = wording.getOrKey("signup_error_mail")
                return@setOnClickListener
            }
            // Clears the error left by an earlier invalid attempt.
            emailLayout.error = null
            // Disabled so that a second patch cannot be sent while one is pending.
            validateButton.isEnabled = false
            // Only the address is set; the other four GEmail arguments are null.
            val emails = listOf(GEmail(email, null, null, null, null))
            disposables.add(
                accountRepository.patchPerson(listOf(NameValuePair<Any>("emails", emails)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        setResult(RESULT_OK)
                        finish()
                    }, {
                        validateButton.isEnabled = true
                        // With a connection, the generic error wording is shown; without one, the
                        // connection error wording.
                        val error = if (isConnectivityActive()) wording.getOrKey("banner_title_oups")
                            else wording.getOrKey("generic_connection_error")
                        SnackbarHelper.showSnackbar(validateButton, error, R.color.colorError)
                    })
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the pending patch, so neither callback runs after destruction.
        disposables.clear()
    }
}
