/*
 * Starts hvac for a VIN, either now or at a given date, fetches its status, and runs a countdown
 * after an immediate start. The countdown's start time is stored in hvacTimerRepository, so
 * checkHvacTimer can later resume or expire it. timerDisposables holds at most one running
 * countdown, kept apart from the request disposables. Results reach observers through the
 * SingleLiveEvent fields.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.pelderio.carrepo.models.cars.hvac.TimerStatus
import com.pelderio.shared.errorhandling.kamereon.Kamereon2ErrorEnum
import com.pelderio.shared.facades.Resource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.observables.ConnectableObservable
import java.util.concurrent.TimeUnit
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.hvac.HvacStartData

open class HvacTimerViewModel constructor(val kamereon2APIService : KamereonService,val hvacTimerRepository: TimerStore,val kamereon2ErrorAdapter: ErrorHandler2) : ViewModel() {

    companion object {
        /**
         * Countdown length: 5 minutes, which TimeUnit turns into 300,000 ms.
         */
        private const val HVAC_TIME_LIMIT_MINUTES = 5L
    }

    lateinit var prefs: PreferencesManager
    lateinit var kamereonRepository: VehicleRepository

    val hvacTimer: SingleLiveEvent<CarTimerStatus> by lazy { SingleLiveEvent<CarTimerStatus>() }
    val hvacInstantStartResult: SingleLiveEvent<ErrorResource<Kamereon2Resource<HvacStartData>>> by lazy { SingleLiveEvent<ErrorResource<Kamereon2Resource<HvacStartData>>>() }
    val hvacCurrentStatus: SingleLiveEvent<ErrorResource<HvacStatusEntity>> by lazy { SingleLiveEvent<ErrorResource<HvacStatusEntity>>() }
    val hvacProgrammedStartResult: SingleLiveEvent<ErrorResource<Kamereon2Resource<HvacStartData>>> by lazy { SingleLiveEvent<ErrorResource<Kamereon2Resource<HvacStartData>>>() }

    private val disposables = CompositeDisposable()
    private val timerDisposables = CompositeDisposable()

    fun postHvacInstantStart(vin: String) {
        // On success the countdown starts from now with the full 300,000 ms. On failure the stored
        // start is cleared. Both side effects run before the result reaches
        // hvacInstantStartResult.
        disposables.add(kamereon2APIService.postHvacStart(vin)
            .compose(SchedulerTransformers.applySchedulersSingle<Kamereon2Resource<HvacStartData>>(
            ))
            .doOnSuccess { startTimer(vin, System.currentTimeMillis(), TimeUnit.MINUTES.toMillis(
                HVAC_TIME_LIMIT_MINUTES
            )) }
            .doOnError { hvacTimerRepository.storeTimer(vin, null) }
            .subscribeWith(ResultSingleObserver(hvacInstantStartResult, kamereon2ErrorAdapter)))

    }

    fun postProgrammedHvacStart(vin: String, date: String) {
        disposables.add(kamereon2APIService.postHvacStart(vin, date)
            .compose(SchedulerTransformers.applySchedulersSingle<Kamereon2Resource<HvacStartData>>())
            .subscribeWith(ResultSingleObserver(hvacProgrammedStartResult, kamereon2ErrorAdapter)))
    }

    /**
     * The returned ConnectableObservable emits nothing until the caller calls connect(). The
     * internal observer subscribes first, so hvacCurrentStatus also receives the result. A null or
     * empty VIN posts a generic error directly and returns a published error.
     */
    fun getHvacStatusConnectable(vin: String?, forceRefresh: Boolean): ConnectableObservable<HvacStatusEntity> {
        if (vin.isNullOrEmpty()) {
            hvacCurrentStatus.value = ErrorResource.error(Kamereon2ErrorEnum.GENERIC)
            return Observable.error<HvacStatusEntity>(IllegalStateException("VIN is empty")).publish()
        }
        val hvacStatusConnectable = kamereonRepository.getHvacStatus(vin, forceRefresh)
            .map(HvacResourceDataMapper)
            .compose(SchedulerTransformers.applySchedulersSingle<HvacStatusEntity>())
            .toObservable()
            .publish()
        hvacStatusConnectable.subscribe(ResultObserver2<HvacStatusEntity>(hvacCurrentStatus, kamereon2ErrorAdapter))
        return hvacStatusConnectable
    }

    fun checkHvacTimer(vin: String) {
        val startTime = hvacTimerRepository.getTimer(vin)
        // A stored start of 0 means there is no countdown for this VIN.
        if (startTime == 0L) {
            hvacTimer.postValue(CarTimerStatus(vin, TimerStatus.EMPTY))
        } else {
            val timeNow = System.currentTimeMillis()
            // Example: start = 1,000,000 ms and the limit is 300,000 ms. At now = 1,300,000 or
            // later the status is STOPPED. At now = 1,100,000 the countdown resumes with 200,000
            // ms left.
            if (timeNow >= startTime + TimeUnit.MINUTES.toMillis(
                    HVAC_TIME_LIMIT_MINUTES
                )) {
                hvacTimer.postValue(CarTimerStatus(vin, TimerStatus.STOPPED))
            } else {
                startTimer(vin, startTime, startTime + TimeUnit.MINUTES.toMillis(
                    HVAC_TIME_LIMIT_MINUTES
                ) - timeNow)
            }
        }
    }

    private fun startTimer(vin: String, startTime: Long, delay: Long) {
        // Clearing first cancels any earlier countdown, so only one runs per instance, even across
        // different VINs.
        timerDisposables.clear()
        timerDisposables.add(
            Observable.timer(delay, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.applySchedulers())
                .doOnSubscribe {
                    // This runs when subscribe() is called. Storing startTime again keeps a
                    // resumed countdown tied to its original start.
                    hvacTimer.postValue(CarTimerStatus(vin, TimerStatus.ONGOING))
                    hvacTimerRepository.storeTimer(vin, startTime)
                }.doOnNext {
                    // The countdown turns into STOPPED only if a start is still stored when it
                    // fires. The stored start is then cleared.
                    if (hvacTimerRepository.getTimer(vin) > 0) {
                        hvacTimer.postValue(CarTimerStatus(vin, TimerStatus.STOPPED))
                        hvacTimerRepository.storeTimer(vin, null)
                    }
                }
                .subscribe()
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // Cancelling the countdown here skips its doOnNext. The stored start therefore survives,
        // and a later checkHvacTimer can resume or expire it.
        timerDisposables.clear()
    }

    private object HvacResourceDataMapper : Function<Resource<HvacStatusEntity>, HvacStatusEntity> {
        /**
         * data!! throws NullPointerException for a Resource without data, and map delivers that
         * exception as an error to the subscribers.
         */
        override fun apply(it: Resource<HvacStatusEntity>) = it.data!!
    }
}
