/*
 * Publishes a vehicle's lock state to the UI through one single-shot live value, which is fed from
 * two paths: lock events pushed on the event bus, and fetches the caller starts with
 * getLockStatus. Both subscriptions go into one CompositeDisposable, which is disposed in
 * onCleared. A fetch does nothing until the caller connects the observable that getLockStatus
 * returns.
 */
package unnamed

import io.reactivex.observables.ConnectableObservable
import io.reactivex.observers.DisposableObserver
import androidx.lifecycle.ViewModel
import com.accenture.myrenault.fragments.carstatus.ivi.model.RemoteAction
import com.pelderio.shared.facades.Resource
import unnamed.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.lockunlock.LockStatus

open class LockUnlockViewModel : ViewModel() {
    @Inject
    open lateinit var kamereonRepository: VehicleRepository

    @Inject
    open lateinit var kamereonErrorConverter: ResourceErrorConverter<LockUnlockStatus>

    private val disposables = CompositeDisposable()

    open val lockUnlockStatus: SingleLiveEvent<Resource<LockUnlockStatus>> by lazy {
        SingleLiveEvent<Resource<LockUnlockStatus>>()
    }

    /**
     * Observed on the main thread because setting the live value must happen there; the
     * subscription lasts until onCleared.
     */
    init {
        disposables.add(
            EventBus2.listen(LockUnlockEvent::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<LockUnlockEvent>() {
                    override fun onNext(event: LockUnlockEvent) {
                        kamereonRepository.clearLockStatus(event.vin)
                        lockUnlockStatus.value = Resource.success(LockUnlockStatus(
                            vin = event.vin,
                            locked = event.locked ?: false,
                            lastUpdateTime = event.updateTime,
                            action = RemoteAction.UPDATE
                        ))
                    }

                    override fun onError(e: Throwable) {
                        lockUnlockStatus.value = Resource.error(e)
                    }

                    override fun onComplete() {
                    }
                })
        )
    }

    open fun getLockStatus(vin: String?, acceptCache: Boolean): ConnectableObservable<Kamereon2Resource<LockStatus>> {
        // An empty or null VIN gives an erroring observable without calling the repository or
        // updating the live value, so only the caller's own subscribers see this error once it
        // connects.
        if (vin.isNullOrEmpty()) return Observable.error<Kamereon2Resource<LockStatus>>(IllegalStateException("VIN is empty")).publish()
        val lockStatusObs = kamereonRepository.getLockStatus(vin, acceptCache)
            .compose(SchedulerTransformers.applySchedulers())
            .publish()
        disposables.add(
            lockStatusObs.map { resource ->
                LockUnlockStatus(
                    vin = vin,
                    locked = resource.attributes?.locked ?: throw IllegalStateException("No Lock status"),
                    action = RemoteAction.GET,
                    lastUpdateTime = resource.attributes?.lastUpdateTime
                )
            }.subscribeWith(ResourceObserver3(lockUnlockStatus, kamereonErrorConverter))
        )
        // Returned unconnected: nothing is fetched, and the live value is not updated, until the
        // caller calls connect().
        return lockStatusObs
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
