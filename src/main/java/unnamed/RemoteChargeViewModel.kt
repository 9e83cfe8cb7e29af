/*
 * Posts a vehicle's charge mode or charge schedule to the server. Once the server answers, it
 * copies the accepted value into the local charge mode or charge day tables. Each kind of post has
 * its own LiveData, filled by a ResultSingleObserver that is given kamereon2ErrorAdapter for its
 * errors. Every request is held in disposables until it ends or the ViewModel is cleared.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.battery.ChargeCalendar
import renault.glue.kamareon.models.battery.ChargeModeAction
import renault.glue.kamareon.models.battery.ChargeSchedule

/**
 * Dependencies are lateinit and must be assigned before any post call, or the first access throws
 * UninitializedPropertyAccessException.
 */
class RemoteChargeViewModel : ViewModel() {
    lateinit var prefs: PreferencesManager
    lateinit var kamereon2ErrorAdapter: ErrorHandler2
    lateinit var kamereonService: KamereonService
    lateinit var chargeDayDao: ChargeDayDao
    lateinit var chargeModeDao: ChargeModeDao

    private val disposables = CompositeDisposable()

    /**
     * Lazy, so one instance is created on first access and shared by observers and postChargeMode;
     * it keeps the last mode outcome, which isErrorReport reads.
     */
    val result: MutableLiveData<ErrorResource<Kamereon2Resource<ChargeModeAction>>> by lazy {
        val liveData = MutableLiveData<ErrorResource<Kamereon2Resource<ChargeModeAction>>>()
        liveData
    }

    val resultPostChargeSchedule: MutableLiveData<ErrorResource<Kamereon2Resource<ChargeSchedule>>> by lazy {
        val liveData = MutableLiveData<ErrorResource<Kamereon2Resource<ChargeSchedule>>>()
        liveData
    }

    /**
     * Clearing the composite disposes pending requests so their observers never post into a
     * ViewModel that is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * True for any action other than the two known modes, including when no result has arrived yet
     * or its action is null.
     */
    fun isErrorReport(): Boolean = !TextUtils.equals(result.value?.data?.attributes?.action, "always_charging")
            && !TextUtils.equals(result.value?.data?.attributes?.action, "schedule_mode")

    /**
     * If the DAO insert throws, doOnSuccess turns the server's success into an error, so the
     * observer reports a failure although the mode was accepted.
     */
    fun postChargeMode(vin: String, chargeMode: String) {
        // The DAO write runs in doOnSuccess, so the local copy is only updated after the server
        // accepts the mode.
        val disposable = kamereonService.postChargeMode(vin, chargeMode)
                .doOnSuccess { chargeModeDao.insert(ChargeModeEntity.fromChargeMode(vin, chargeMode)) }
                .compose(SchedulerTransformers.applySchedulersSingle())
                .subscribeWith(ResultSingleObserver(result, kamereon2ErrorAdapter))
        disposables.add(disposable)
    }

    fun postChargeSchedule(vin: String, chargeCalendar: ChargeCalendar) {
        // Separate LiveData from result, so a schedule post never overwrites the last charge mode
        // outcome.
        val disposable = kamereonService.postChargeSchedule(vin, chargeCalendar)
                .doOnSuccess {
                    val chargeDayEntities = it.attributes?.toChargeDayEntities(vin)
                    // A response without attributes leaves the stored days untouched.
                    if (chargeDayEntities != null) {
                        // Deleting and then inserting replaces every stored day of this vin, and
                        // an empty list clears them all; inserting first would let the delete
                        // remove the new rows.
                        chargeDayDao.deleteChargeDaysByVin(vin)
                        chargeDayDao.insertAll(chargeDayEntities)
                    }
                }
                .compose(SchedulerTransformers.applySchedulersSingle())
                .subscribeWith(ResultSingleObserver(resultPostChargeSchedule, kamereon2ErrorAdapter))
        disposables.add(disposable)
    }
}
