/*
 * Loads the charge summaries, and the charges of one month, of the car whose vin is in the
 * preferences. Each load goes through the repository into one of two LiveData that the screen
 * observes. Each load first posts a loading resource, then either the result or the error turned
 * into a resource. settings, user and the converter a load uses must be set before it runs, or the
 * lateinit access throws.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.shared.facades.Resource
import io.reactivex.disposables.CompositeDisposable

/**
 * View model of the charge history of the current car: the monthly charge summaries of a range of
 * months, and the charges of one month. Errors are turned into error resources by the converters.
 */
class ChargeConfig : ViewModel() {

    lateinit var settings: PreferencesManager
    lateinit var user: VehicleRepository
    lateinit var jobs: ResourceErrorConverter<List<ChargeSummary2>>
    lateinit var history: ResourceErrorConverter<ChargeHistory>
    lateinit var headers: Map<String, String>

    val chargeSummariesResult = MutableLiveData<Resource<List<ChargeSummary2>>>()
    val chargeHistoryResult = MutableLiveData<Resource<ChargeHistory>>()

    /**
     * Holds every running load so that onCleared can stop them all at once.
     */
    private val disposables = CompositeDisposable()

    /** Summaries of the months from start to end (both "yyyyMM"). */
    fun loadChargeSummaries(start: String, end: String) {
        // Setting value, rather than posting it, must happen on the main thread, so the loads are
        // started from there.
        chargeSummariesResult.value = Resource.loading()
        disposables.add(
            user.getChargeSummaryHistory(settings.currentCarVin ?: "", start, end)
                .compose(SchedulerTransformers.applySchedulersSingle<Resource<List<ChargeSummary2>>>())
                .subscribe({ chargeSummariesResult.value = it }, { chargeSummariesResult.value = jobs.convertError(it) })
        )
    }

    /** Charges of the summary's month, from start to end (both "yyyyMMdd"). */
    fun loadChargeHistory(chargeSummary: ChargeSummary2, start: String, end: String) {
        chargeHistoryResult.value = Resource.loading()
        // The repository's resource is rebuilt with the same status, message, throwable and type.
        // Its data is wrapped with the summary into a ChargeHistory, and null data becomes an
        // empty charge list.
        disposables.add(
            user.getChargeDetailHistory(settings.currentCarVin ?: "", chargeSummary, start, end)
                .map { Resource(it.status, ChargeHistory(chargeSummary, it.data ?: emptyList()), it.message, it.throwable, it.type) }
                .compose(SchedulerTransformers.applySchedulersSingle<Resource<ChargeHistory>>())
                .subscribe({ chargeHistoryResult.value = it }, { chargeHistoryResult.value = history.convertError(it) })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending loads from writing to the LiveData after the view model is gone.
        disposables.dispose()
    }
}
