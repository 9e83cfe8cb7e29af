/*
 * Shows a confirmation screen for unpairing the cached current car and reports the outcome to the
 * caller. onCreate injects the dependencies, binds the layout, gets CarDisconnectViewModel and
 * fills the toolbar and texts from the wording map. onConfirm shows a progress dialog, observes
 * the view model's disconnectResult and asks it to disconnect the car. handlePostDisconnect reads
 * each emitted Resource and then finishes with RESULT_OK, shows an error snackbar, or logs out on
 * a certificate error. The success and failure handlers both dismiss the loader before doing
 * anything else.
 */
package com.accenture.myrenault.features.accesspairing

import okhttp3.ResponseBody
import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import com.pelderio.shared.facades.WiredErrorResponse
import com.pelderio.shared.utils.RenaultFileUtils
import dagger.android.AndroidInjection
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.EOFException
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_disconnect_vehicle.*
import retrofit2.Response
import unnamed.BaseActivity
import unnamed.CarListViewModel
import unnamed.DatabaseHolder
import unnamed.DisconnectVehicleBaseBinding
import unnamed.CarDisconnectViewModel
import unnamed.ErrorDialogs
import unnamed.ProgressDialogFragment
import unnamed.SessionManager
import unnamed.SnackbarHelper
import unnamed.StringUtils
import unnamed.ToolbarHelper
import unnamed.getOrKey
import unnamed.safeString

class DisconnectVehicleActivity : BaseActivity() {

	@Inject
	lateinit var konfig: Konfig
	@Inject
	lateinit var carListCache: CarListViewModel
	lateinit var binding: DisconnectVehicleBaseBinding
	@Inject
	lateinit var appCleaner: DatabaseHolder
	private lateinit var viewModel: CarDisconnectViewModel

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	@Inject
	lateinit var wording: Map<String, String>

	private var loadingDialog: ProgressDialogFragment? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs first so that viewModelFactory, wording and the other injected fields are
		// set before the lines below read them.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_disconnect_vehicle)
		binding.setActivity(this)
		// The view model is scoped to this activity, so it survives configuration changes.
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(CarDisconnectViewModel::class.java)

		setToolbar()
		setContentTexts()
	}

	override fun onSupportNavigateUp(): Boolean {
		onClose()
		return true
	}

	private fun setToolbar() {
		ToolbarHelper.setStandardToolbar(this, binding.toolbar, wording getOrKey "unpairing_title")
	}

	private fun setContentTexts() {
		unpairing_warning_htmllist.text = StringUtils.getSpannedFromString(wording getOrKey "unpairing_warning_list")

		cta_confirmation.text = wording getOrKey "generic_confirm_cta"
		cta_cancel.text = wording getOrKey "generic_cancel"
		cta_confirmation.setElectric(carListCache.isElectric())
	}

	private val postDisconnectObserver: Observer<Resource<Response<Void>>> = Observer(this::handlePostDisconnect)

	private val errorPopupHelper = ErrorDialogs()

	/**
	 * The checks run in a fixed order: an HTTP 2xx response, then a certificate error, then an
	 * error body that means no vehicle is connected, and otherwise a failure. For example, a 4xx
	 * response whose first error code is the no-vehicle-connected code is handled as a success.
	 */
	private fun handlePostDisconnect(data: Resource<Response<Void>>?) {
		// data = wired response
		if (data != null) {
			// isSuccessful is true for HTTP 2xx, and then the Resource status decides the outcome.
			// The return keeps the later checks from running.
			data.data?.takeIf { it.isSuccessful }?.run {
				// successful call
				when (data.status) {
					Status.SUCCESS -> handleDisconnectSucceed()

					else -> handleDisconnectFailed()
				}
				return
			}

			// SSL error
			data.throwable?.apply {
				// The throwable message must match exactly, and the dialog's callback logs the
				// user out.
				if (localizedMessage == "SSL_CERTIFICATE_ERROR") {
					errorPopupHelper.popupError(this@DisconnectVehicleActivity, wording getOrKey "security_alert_title", wording getOrKey "certificate_error") {
						SessionManager.logoutAndFinish(konfig, appCleaner, this@DisconnectVehicleActivity)
					}
					// Returning here keeps the generic failure banner from also being shown.
					return
				}
			}

			// car already disconnected
			if (isAlreadyConnected(data.data?.errorBody())) {
				handleDisconnectSucceed()
				return
			}

			// else call failed
			handleDisconnectFailed()
			return
		}

		// else other call failed
		handleDisconnectFailed()
	}

	fun onConfirm() {
		disconnectCar()
	}

	fun onClose() {
		finish()
	}

	private fun displayLoader() {
		loadingDialog = ProgressDialogFragment.newInstance()
		loadingDialog?.show(supportFragmentManager, null)
	}

	/**
	 * The safe call makes this a no-op if the loader was never shown.
	 */
	private fun removeLoader() = loadingDialog?.dismiss()

	private fun displayErrBanner(msg: String) {
		removeLoader()
		SnackbarHelper.showSnackbar(findViewById(android.R.id.content), msg, R.color.colorError)
	}

	private fun handleDisconnectFailed() {
		removeLoader()

		// A missing key gives an empty banner message.
		val errMsg = wording["banner_title_oups"] ?: ""
		displayErrBanner(errMsg)
	}

	private fun handleDisconnectSucceed() {
		removeLoader()

		setResult(Activity.RESULT_OK)
		finish()
	}

	/**
	 * Returns true only when the error body parses and its first message's code equals the
	 * no-vehicle-connected code. A null, empty, non-JSON or differently shaped body returns false.
	 */
	private fun isAlreadyConnected(errorBody: ResponseBody?): Boolean {
		errorBody?.safeString()?.let { errStr ->
			try {
				val errObj = RenaultFileUtils.moshi.adapter(WiredErrorResponse::class.java).fromJson(errStr)
				errObj?.apply {
					messages?.firstOrNull()?.apply {
						code?.let { code ->
							// if error is no-vehicle-connected, the call succeeded and this is the expected error
							return "err.func.account.no-vehicle-connected" == code
						}
					}
				}
			} catch (e: EOFException) {
				// an empty or truncated error body is treated as not connected
			} catch (e: JsonEncodingException) {
				// a non-JSON error body is treated as not connected
			} catch (e: JsonDataException) {
				// an error body of an unexpected shape is treated as not connected
			}
		}

		return false
	}

	private fun disconnectCar() {
		// getStringExtra returns null when the extra is absent, and that value is passed on
		// unchanged.
		val accountId = intent.getStringExtra("accountId")

		displayLoader()

		// Observing with this activity as lifecycle owner means results are delivered only while
		// the activity is started.
		viewModel.disconnectResult.observe(this, postDisconnectObserver)

		// If there is no current car, no request is made.
		carListCache.currentCar?.let {
			viewModel.disconnectCar(accountId, it)
		}
	}

	companion object
}
