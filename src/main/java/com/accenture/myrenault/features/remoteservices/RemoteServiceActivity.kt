/*
 * Maps the incoming request code to a RemoteServiceType, collects the PIN and passes both to
 * RemoteOrderViewModel.sendOrder. The orderResult observer shows a progress bar and disables the
 * confirm button while loading. It ends the activity with the matching result on success or error.
 * An unknown request code ends it at once with RESULT_REMOTE_ERROR, before the view model is
 * created.
 */
package com.accenture.myrenault.features.remoteservices

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import renault.glue.kamareon.RemoteServiceType
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.srp.SrpAttributes
import unnamed.ActivityUtils
import unnamed.BaseActivity
import unnamed.RemoteOrderViewModel
import unnamed.ToolbarHelper
import unnamed.getOrKey

/**
 * Asks for the PIN code of the remote services and sends the order given by the "remote_request"
 * extra. Ends with RESULT_OK when the order is accepted, RESULT_REMOTE_ERROR when it fails.
 */
class RemoteServiceActivity : BaseActivity() {

    /**
     * Request codes shared with callers, which use them both as the remote_request extra and as
     * the startActivityForResult code. RESULT_REMOTE_ERROR is a custom result code alongside
     * RESULT_OK and RESULT_CANCELED.
     */
    companion object {
        const val HORN_REQUEST = 1318
        const val LIGHTS_REQUEST = 1319
        const val HORN_LIGHTS_REQUEST = 1320
        const val LOCK_REQUEST = 1321
        const val UNLOCK_REQUEST = 1322
        const val RESULT_REMOTE_ERROR = 1638

        /**
         * Each request code maps to exactly one order type; a code not in this map is rejected in
         * onCreate.
         */
        private val REQUEST_TYPES = mapOf(
            HORN_REQUEST to RemoteServiceType.HORNONLY,
            LIGHTS_REQUEST to RemoteServiceType.LIGHTONLY,
            HORN_LIGHTS_REQUEST to RemoteServiceType.HORNLIGHT,
            LOCK_REQUEST to RemoteServiceType.LOCK,
            UNLOCK_REQUEST to RemoteServiceType.UNLOCK
        )
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var headers: Map<String, @JvmSuppressWildcards String>

    private lateinit var remoteOrderViewModel: RemoteOrderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remote_service)
        ToolbarHelper.setStandardToolbar(this, findViewById(R.id.toolbar), headers.getOrKey("pin_code_page_title"))

        // A missing extra reads as 0, which is not a key here, so it takes the error path.
        val requestType = REQUEST_TYPES[intent.getIntExtra("remote_request", 0)]
        if (requestType == null) {
            setResult(RESULT_REMOTE_ERROR)
            finish()
            return
        }

        remoteOrderViewModel = ViewModelProviders.of(this, viewModelFactory).get(RemoteOrderViewModel::class.java)
        // The observer is bound to the activity lifecycle, so no result is delivered after the
        // activity is destroyed.
        remoteOrderViewModel.orderResult.observe(this, Observer { handleOrderResult(it) })

        findViewById<TextView>(R.id.txtRemotePinSubtitle).text = headers.getOrKey("carpage_pincode_subtitle")
        val pinCode = findViewById<EditText>(R.id.etRemotePinCode)
        findViewById<Button>(R.id.btRemoteOrderConfirm).apply {
            text = headers.getOrKey("generic_validate")
            setOnClickListener {
                // An empty PIN is ignored; any non-empty text is sent as it is.
                if (pinCode.text.isNotEmpty()) {
                    remoteOrderViewModel.sendOrder(pinCode.text.toString(), requestType)
                }
            }
        }
    }

    private fun handleOrderResult(result: Resource<Kamereon2Resource<SrpAttributes>>) {
        val loading = result.status == Status.LOADING
        findViewById<ProgressBar>(R.id.pbRemoteOrder).visibility = if (loading) View.VISIBLE else View.GONE
        // Disabling the button while loading stops a second order from starting during the first.
        findViewById<Button>(R.id.btRemoteOrderConfirm).isEnabled = !loading
        // Only SUCCESS and ERROR end the screen; other statuses just update the progress views.
        when (result.status) {
            Status.SUCCESS -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            Status.ERROR -> {
                setResult(RESULT_REMOTE_ERROR)
                finish()
            }
            else -> {}
        }
    }
}
