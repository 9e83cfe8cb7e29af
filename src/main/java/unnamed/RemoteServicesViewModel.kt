/*
 * Callers run it in two steps: initPincode, then checkInitPinCodeDone with the id that
 * pinCodeTransactionId delivered. Each step has its own result LiveData, set to loading first and
 * then to one success or error. Here the poll service is injected, so one PollingService serves
 * every check.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.network.lp.PollStatus
import com.pelderio.network.lp.facades.PollingService
import com.pelderio.shared.facades.Resource
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import renault.glue.kamareon.models.srp.model.SrpLoginInfo

/**
 * Sets up the remote-services PIN code of a car: enrols the PIN (srp-initiates), opens an SRP session
 * with it (srp-sets), whose id is the transaction to follow, then polls the person's KMR notification
 * of that transaction until the car answers.
 */
open class RemoteServicesViewModel : ViewModel() {
    @Inject
    open lateinit var kamereonRepository: VehicleRepository

    @Inject
    open lateinit var pollingService: PollingService

    private val disposables = CompositeDisposable()

    /**
     * Reaches success only when the session came back with an id; COMPLETED here means both
     * requests succeeded, not that the car accepted the PIN.
     */
    val initPinCodeResult = MutableLiveData<Resource<PollStatus>>()
    val pinCodeTransactionId = MutableLiveData<String>()
    val initPinCodeDoneResult = MutableLiveData<Resource<PollStatus>>()

    /**
     * postSrpSets starts only after postSrpInitiates succeeds; if either fails, the error branch
     * runs and no id is published.
     */
    fun initPincode(pinCode: String, vin: String, personId: String) {
        initPinCodeResult.value = Resource.loading()
        disposables.add(
            kamereonRepository.postSrpInitiates(vin, pinCode, personId)
                .flatMap { kamereonRepository.postSrpSets(vin, personId) }
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe({ session ->
                    val transactionId = session.data?.id
                    if (transactionId == null) {
                        initPinCodeResult.value = Resource.error(IllegalStateException("No SRP session"))
                    } else {
                        // The id is given before the status, so it is known when the step moves on.
                        pinCodeTransactionId.value = transactionId
                        initPinCodeResult.value = Resource.success(PollStatus.COMPLETED)
                    }
                }, { initPinCodeResult.value = Resource.error(it) })
        )
    }

    /**
     * The poll ends after its first emitted item, and that item's status is posted as a success
     * value, so a REJECTED answer also arrives through success.
     */
    fun checkInitPinCodeDone(transactionId: String) {
        initPinCodeDoneResult.value = Resource.loading()
        disposables.add(
            pollingService.start(
                interval = 2,
                source = kamereonRepository.getSrpLoginInfo(transactionId),
                lambda = ::loginInfoStatus
            )
                .take(1)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe({ initPinCodeDoneResult.value = Resource.success(it.status) },
                    { initPinCodeDoneResult.value = Resource.error(it) })
        )
    }

    // No notification yet = still pending; "OK" = the car accepted the PIN; any other status = refused.
    private fun loginInfoStatus(infos: List<SrpLoginInfo>): PollStatus {
        val status = infos.firstOrNull()?.data?.status ?: return PollStatus.PENDING
        // Example: status "ok" matches case-insensitively and gives COMPLETED, while "KO" gives
        // REJECTED.
        return if (status.equals("OK", ignoreCase = true)) PollStatus.COMPLETED else PollStatus.REJECTED
    }

    override fun onCleared() {
        super.onCleared()
        // dispose stops any running poll, and the composite then disposes anything added to it
        // later.
        disposables.dispose()
    }
}
