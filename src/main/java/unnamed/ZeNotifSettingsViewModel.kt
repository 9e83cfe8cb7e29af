/*
 * Runs the fetch and post requests for a vin's notification settings and publishes each outcome to
 * its own LiveData. A null or empty vin sets a generic error at once, with no service call.
 * Otherwise the service Single gets the shared scheduler transformer and a ResultSingleObserver,
 * which writes into the matching LiveData using the error handler. Subscriptions collect in
 * disposables, which onCleared clears.
 */
package unnamed

import unnamed.SchedulerTransformers.applySchedulersSingle

import androidx.lifecycle.MutableLiveData
import com.pelderio.shared.errorhandling.kamereon.Kamereon2ErrorEnum
import io.reactivex.disposables.CompositeDisposable
import renault.glue.kamareon.models.Kamereon2Data
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.notifsettings.ZeNotifSettings
import renault.glue.kamareon.models.notifsettings.ZeNotifSettingsItem

class ZeNotifSettingsViewModel(private val kamareon2APIService: KamereonService, private val kamereon2ErrorAdapter: ErrorHandler2) : BaseViewModel() {

	private val disposables: CompositeDisposable = CompositeDisposable()
	var zeNotifSettings: MutableLiveData<ErrorResource<Kamereon2Resource<ZeNotifSettings>>> = MutableLiveData()
	var zePostNotifSettings: MutableLiveData<ErrorResource<Kamereon2Resource<ZeNotifSettings>>> = MutableLiveData()

	fun loadZeNotifSettings(vin: String?) {
		if (vin == null || vin.isEmpty()) {
			// Setting value directly is synchronous and must happen on the main thread, where the
			// fragment calls this from onViewCreated.
			zeNotifSettings.value = ErrorResource.error(Kamereon2ErrorEnum.GENERIC)
			return
		}
		disposables.add(kamareon2APIService.getZeNotifSettings(vin)
				.compose(applySchedulersSingle())
				.subscribeWith(ResultSingleObserver(zeNotifSettings, kamereon2ErrorAdapter)))
	}

	fun postZeNotifSettings(vin: String?, listSettings: MutableList<ZeNotifSettingsItem>) {
		if (vin == null || vin.isEmpty()) {
			zePostNotifSettings.value = ErrorResource.error(Kamereon2ErrorEnum.GENERIC)
			return
		}
		disposables.add(kamareon2APIService.postZeNotifSettings(vin, makeZeNotifSettings(listSettings))
				.compose(applySchedulersSingle())
				.subscribeWith(ResultSingleObserver(zePostNotifSettings, kamereon2ErrorAdapter)))
	}

	/**
	 * Wraps the edited list in a request body of type "NotificationSettings", with null as the
	 * second data argument.
	 */
	fun makeZeNotifSettings(listSettings: MutableList<ZeNotifSettingsItem>): Kamereon2Resource<ZeNotifSettings> {
		return Kamereon2Resource(Kamereon2Data("NotificationSettings",null, ZeNotifSettings(listSettings)))
	}


	override fun onCleared() {
		super.onCleared()
		// Clearing disposes pending requests, so no result is written after the view model is
		// gone.
		disposables.clear()
	}

}
