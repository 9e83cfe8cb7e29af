/*
 * One sendOrder call runs as a single RxJava chain: the session request, then the poll, then the
 * order, each step started by the result of the one before. orderResult gets loading first and
 * then one success or error. A missing session id or login value at any step ends the chain with
 * an IllegalStateException error. onCleared disposes the composite, after which anything added to
 * it is disposed at once.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.pelderio.network.lp.PollStatus
import com.pelderio.network.lp.facades.PollingService
import com.pelderio.shared.facades.Resource
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import renault.glue.kamareon.RemoteServiceType
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.srp.SrpAttributes
import renault.glue.kamareon.models.srp.model.SrpLoginInfo

/**
 * Sends a remote order (lock/unlock, horn/lights) of the current car with the user's PIN code: opens
 * an SRP session (srp-sets), waits for the login values (salt, B) of that session in the person's KMR
 * notification, then posts the order with its SRP proof.
 */
open class RemoteOrderViewModel : ViewModel() {
    @Inject
    open lateinit var kamereonRepository: VehicleRepository

    @Inject
    open lateinit var prefs: PreferencesManager

    private val disposables = CompositeDisposable()

    val orderResult: SingleLiveEvent<Resource<Kamereon2Resource<SrpAttributes>>> by lazy {
        SingleLiveEvent<Resource<Kamereon2Resource<SrpAttributes>>>()
    }

    fun sendOrder(pinCode: String, requestType: RemoteServiceType) {
        // A car not found in preferences gives an empty VIN, which is still sent.
        val vin = prefs.currentCarVin ?: ""
        val personId = prefs.personId
        // Set before subscribing, so observers see loading before any answer can arrive.
        orderResult.value = Resource.loading()
        disposables.add(
            kamereonRepository.postSrpSets(vin, personId)
                .flatMap { session ->
                    // The login values come once the car has answered: the notification is read again
                    // every 2 s until it holds them (or the poll times out).
                    PollingService().start(
                        interval = 2,
                        source = kamereonRepository.getSrpLoginInfo(session.data?.id ?: throw IllegalStateException("No SRP session")),
                        lambda = ::loginInfoStatus
                    ).take(1)
                }
                .flatMap { response ->
                    val login = response.data.firstOrNull()?.data
                    // Only the first notification counts; a poll that ends without both values
                    // fails the order here, before it is sent.
                    val salt = login?.loginSalt ?: throw IllegalStateException("No SRP login info")
                    val b = login.loginB ?: throw IllegalStateException("No SRP login info")
                    kamereonRepository.postRemoteServiceOrder(salt, b, vin, personId, pinCode, requestType)
                }
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe({ orderResult.value = Resource.success(it) }, { orderResult.value = Resource.error(it) })
        )
    }

    // No login values yet = still pending; a notification with both values = ready.
    private fun loginInfoStatus(infos: List<SrpLoginInfo>): PollStatus {
        // Example: a salt with a null B gives PENDING, so the poll goes on.
        val login = infos.firstOrNull()?.data ?: return PollStatus.PENDING
        return if (login.loginSalt != null && login.loginB != null) PollStatus.COMPLETED else PollStatus.PENDING
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
