/*
 * Lets the user delete their account by entering a password and optionally choosing a reason from
 * a spinner. onCreate injects dependencies, sets the labels, observes the two view model results,
 * requests the deletion reasons and shows a loader. The reasons result fills the spinner adapter
 * and dismisses the loader. The yes button reads the password and the chosen reason, then asks the
 * view model to delete. The delete result either restarts the app at the login screen in a new
 * task or shows a field error or snackbar. The sorted reasons list is shared between the reasons
 * handler and deleteAccount.
 */
package com.accenture.myrenault.features.profilesettings.deleteaccount

import androidx.core.content.ContextCompat
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.features.unloggedhome.LoginActivity
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_delete_account.*
import unnamed.ActivityUtils
import unnamed.BaseActivity
import unnamed.CancelReasonsAdapter
import unnamed.CarListViewModel
import unnamed.DeleteAccountViewModel
import unnamed.ProgressDialogFragment
import unnamed.SnackbarHelper
import unnamed.ToolbarHelper
import unnamed.ValueItem
import unnamed.ValueListModel
import unnamed.getOrKey
import unnamed.trackEvent

class DeleteAccountActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var carListCache: CarListViewModel

    private lateinit var deleteAccountViewModel: DeleteAccountViewModel
    /**
     * Holds only the most recently shown dialog, because displayLoader replaces it on each call,
     * so removeLoader dismisses only that one.
     */
    private var loaderDialog: ProgressDialogFragment? = null
    private lateinit var cancelReasonsAdapter: CancelReasonsAdapter // Adapter to display the deletion reasons

    /**
     * Stays null until the reasons result arrives. It is kept in the same sorted order the adapter
     * receives, so deleteAccount can map a spinner position back to an item.
     */
    private var reasons: List<ValueItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are set before the activity is set up.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account)

        // Toolbar setup
        ToolbarHelper.setStandardToolbar(this, toolbar, wording.getOrKey("delete_account_title"))
        toolbar.setNavigationIcon(R.drawable.ic_renault_close)

        tvPasswordTitle.text = wording.getOrKey("delete_account_password_title")
        tvReasonsTitle.text = wording.getOrKey("delete_account_reason_title")
        delete_account_btn_no_lbl.text = wording.getOrKey("generic_no")
        delete_account_btn_yes_lbl.text = wording.getOrKey("generic_yes")

        // Get and observe view model
        deleteAccountViewModel = ViewModelProviders.of(this, viewModelFactory).get(DeleteAccountViewModel::class.java)
        // The observer is registered before any yes click can send a request, so every delete
        // result reaches handleDeleteResult.
        deleteAccountViewModel.deleteResult.observe(this, Observer { handleDeleteResult(it) })

        // Manage click on yes button
        delete_account_btn_yes.setOnClickListener {
            this.trackEvent("Parameters", "Delete my account")
            deleteAccount()
        }
        // Manage click on no button
        delete_account_btn_no.setOnClickListener { finish() }

        deleteAccountViewModel.getReasonResult.observe(this, Observer { handleDeletionReasonsResult(it) })
        deleteAccountViewModel.getDeletionReasons()
        // removeLoader runs at the start of handleDeletionReasonsResult whatever the status is.
        displayLoader()

        // Spinner adapters for the reasons
        cancelReasonsAdapter = CancelReasonsAdapter(
            this,
            arrayListOf<String>(),
            wording.getOrKey("vehicle_suppression_select_reason")
        )
        // The adapter starts with an empty list and gets its items from setReasons once the
        // reasons arrive.
        delete_account_select_reason.adapter = cancelReasonsAdapter

        // Password edittext listener: to dismiss the error as soon as we type
        input_password.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears the error that handleDeleteResult puts on this field for an invalid login
                // or a missing password. The error is cleared only when one is showing.
                if (input_layout_password.error != null) input_layout_password.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                // Nothing to do
            }
        })

        // Set colors depending on whether the car is electric
        val isElectric = carListCache.isElectric()
        // An electric car gets the colorZe text colour and the blue button images. Any other case
        // uses colorRenault and the default images.
        val colorR = if (isElectric) R.color.colorZe else R.color.colorRenault
        val yesImgR = if (isElectric) R.drawable.ic_btn_yes_blue else R.drawable.ic_btn_yes
        val noImgR = if (isElectric) R.drawable.ic_btn_no_blue else R.drawable.ic_btn_no
        delete_account_btn_no_lbl.setTextColor(ContextCompat.getColor(this, colorR))
        delete_account_btn_yes_lbl.setTextColor(ContextCompat.getColor(this, colorR))
        imv_btn_yes.setImageDrawable(ResourcesCompat.getDrawable(resources, yesImgR, null))
        imv_btn_no.setImageDrawable(ResourcesCompat.getDrawable(resources, noImgR, null))

    }

    private fun deleteAccount() {
        // Get password, reason and display loader
        val password = input_password.text?.toString() ?: ""
        // Position 0 counts as no reason chosen, so both label and code stay null. For example,
        // position 3 decrements to 2 and sends reasons[2].
        var passPos = delete_account_select_reason.selectedItemPosition
        var label: String? = null
        var code: String? = null
        if (reasons != null && passPos > 0) {
            passPos--
            label = reasons!![passPos].countryLabel
            code = reasons!![passPos].valueCode
        }
        // This loader is dismissed by handleDeleteResult when the result arrives.
        displayLoader()

        // Send request
        deleteAccountViewModel.deleteAccount(password, label, code)
    }

    private fun handleDeleteResult(result: Resource<Boolean>) {
        removeLoader()
        when (result.status) {
            Status.SUCCESS -> {
                // Move to the login activity
                val intent = Intent(this, LoginActivity::class.java)
                // Using CLEAR_TASK together with NEW_TASK empties the back stack, so back cannot
                // return to this screen after the account is deleted.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            Status.ERROR -> {
                // The error type string chooses the message. The two credential errors go on the
                // password field, and any unknown type falls through to the generic snackbar.
                when (result.type) {
                    "GYGIA_INVALID_LOGIN" -> input_layout_password.error = wording.getOrKey("signup_error1040008")
                    "NO_PASSWORD" -> input_layout_password.error = wording.getOrKey("signup_error_password")
                    "NETWORK_UNAVAILABLE" -> SnackbarHelper.showSnackbar(
                        rootLayout,
                        wording.getOrKey("generic_connection_error"),
                        R.color.colorError
                    )
                    else -> {
                        SnackbarHelper.showSnackbar(rootLayout, wording.getOrKey("banner_title_oups"), R.color.colorError)
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun handleDeletionReasonsResult(reasonResult: Resource<ValueListModel>) {
        // The list is sorted before the status is checked. When data is null, reasons becomes
        // null, so deleteAccount later sends a null label and a null code.
        reasons = reasonResult.data?.values?.sortedWith(DisplayPriorityComparator())
        removeLoader()
        when (reasonResult.status) {
            Status.SUCCESS -> {
                cancelReasonsAdapter.setReasons(reasons)
                // A successful but empty or null list disables the spinner the same way an error
                // does.
                if (reasons.isNullOrEmpty()) {
                    delete_account_select_reason.isEnabled = false
                    delete_account_select_reason.isClickable = false
                }
            }
            Status.ERROR -> {
                delete_account_select_reason.isEnabled = false
                delete_account_select_reason.isClickable = false
            }
            else -> {
            }
        }
    }

    private fun displayLoader() {
        // A new dialog instance is created on every call and tracked in loaderDialog.
        loaderDialog = ProgressDialogFragment.newInstance()
        loaderDialog?.show(supportFragmentManager, null)
    }

    private fun removeLoader() {
        loaderDialog?.dismiss()
    }

    // Used to sort data on the basis of display priority
    class DisplayPriorityComparator : Comparator<ValueItem> {
        /**
         * compareValues orders a null displayPriority before any value. Because sortedWith is
         * stable, items with equal priority keep their received order.
         */
        override fun compare(item1: ValueItem, item2: ValueItem): Int {
            return compareValues(item1.displayPriority, item2.displayPriority)
        }
    }
}
