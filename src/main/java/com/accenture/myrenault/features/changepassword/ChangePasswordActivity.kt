/*
 * Checks and submits a password change. The click handler checks both fields locally, disables the
 * button and asks ChangePasswordViewModel to update the password. The observer of
 * updatePasswordLiveData re-enables the button, then either finishes with RESULT_OK or shows an
 * error snackbar. Injection runs before super.onCreate so the factory and the wording are ready.
 */
package com.accenture.myrenault.features.changepassword

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.google.android.material.textfield.TextInputLayout
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import unnamed.ActivityUtils
import unnamed.BaseActivity
import unnamed.ChangePasswordViewModel
import unnamed.SnackbarHelper
import unnamed.ToolbarHelper
import unnamed.getOrKey
import unnamed.isConnectivityActive

/**
 * Changes the password of the signed-in account: the current password and the new one are sent
 * through ChangePasswordViewModel. A success ends the screen with RESULT_OK, which the profile
 * screen answers with its success message.
 */
class ChangePasswordActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    private lateinit var viewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        ToolbarHelper.setStandardToolbar(this, findViewById<Toolbar>(R.id.toolbar_change_password),
            wording.getOrKey("profile_infos_button_change_password"))

        val currentLayout = findViewById<TextInputLayout>(R.id.input_layout_current_password)
        val newLayout = findViewById<TextInputLayout>(R.id.input_layout_new_password)
        val currentInput = findViewById<EditText>(R.id.input_current_password)
        val newInput = findViewById<EditText>(R.id.input_new_password)
        val validateButton = findViewById<Button>(R.id.change_password_validate)
        currentLayout.hint = wording.getOrKey("signin_placeholder_password")
        newLayout.hint = wording.getOrKey("change_password_new_password")
        validateButton.text = wording.getOrKey("forgot_password_validate")

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel::class.java)
        // The observer is tied to this activity's lifecycle, so results arrive only while it is
        // started and stop once it is destroyed.
        viewModel.updatePasswordLiveData.observe(this, Observer {
            // Re-enabled on every result, success or not, which undoes the disabling done before
            // the request.
            validateButton.isEnabled = true
            // A null value or any status other than SUCCESS goes to the error branch.
            if (it?.status == Status.SUCCESS) {
                setResult(RESULT_OK)
                finish()
            } else {
                // The message depends on connectivity: with a connection the failure is reported
                // as a general error, without one as a connection error.
                val error = if (isConnectivityActive()) wording.getOrKey("banner_title_oups")
                    else wording.getOrKey("generic_connection_error")
                SnackbarHelper.showSnackbar(validateButton, error, R.color.colorError)
            }
        })

        validateButton.setOnClickListener {
            // A null text becomes an empty string, so the checks below treat it as missing.
            val password = currentInput.text?.toString().orEmpty()
            val newPassword = newInput.text?.toString().orEmpty()
            // Both passwords are needed; an empty one is shown on its field.
            currentLayout.error = if (password.isEmpty()) wording.getOrKey("signup_error_password") else null
            // Each field's error is set or cleared on every click, so a corrected field loses its
            // message at the next attempt.
            newLayout.error = if (newPassword.isEmpty()) wording.getOrKey("signup_error_password") else null
            if (password.isNotEmpty() && newPassword.isNotEmpty()) {
                // Stays disabled until the observer answers, which stops the same request from
                // being sent twice.
                validateButton.isEnabled = false
                viewModel.updatePassword(password, newPassword)
            }
        }
    }
}
