/*
 * Loads a vehicle's charge mode and charge schedule together and exposes the combined result
 * through LiveData. The repository, error converter and service fields are lateinit and must be
 * set before getChargeModeAndScheduleConnectable is called. That method returns a published
 * stream: the LiveData observer is attached immediately, but no request runs until the caller
 * calls connect(). The subscription is disposed when the ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.shared.facades.Resource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.observables.ConnectableObservable

open class ChargeScheduleViewModel : ViewModel() {
    private val chargeModeAndScheduleHolder = MutableLiveData<Resource<ChargeModeAndSchedule>>()
    private val disposables = CompositeDisposable()

    lateinit var kamereonRepository: VehicleRepository

    lateinit var chargeScheduleErrorConverter: ResourceErrorConverter<ChargeModeAndSchedule>

    lateinit var kamereon2APIService:KamereonService

    fun getChargeModeAndScheduleResult(): MutableLiveData<Resource<ChargeModeAndSchedule>> {
        return chargeModeAndScheduleHolder
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun getChargeModeAndScheduleConnectable(vin: String?, forceRefresh: Boolean = false): ConnectableObservable<ChargeModeAndSchedule> {
        if (vin.isNullOrEmpty()) {
            // The error stream is returned without the LiveData observer, so an empty or null vin
            // leaves the holder unchanged.
            return Observable.error<ChargeModeAndSchedule>(IllegalArgumentException("Empty vin")).publish()
        }
        // zip emits only after both Singles succeed; an error from either fails the combined
        // result.
        val chargeModeAndScheduleConnectable = Single.zip(
            kamereonRepository.getChargeMode(vin, forceRefresh),
            kamereonRepository.getChargeSchedule(vin, forceRefresh),
            ChargeModeAndScheduleZipper()
        )
            .compose(SchedulerTransformers.applySchedulersSingle<ChargeModeAndSchedule>())
            .toObservable()
            .publish()
        disposables.add(chargeModeAndScheduleConnectable.subscribeWith(
            ResourceObserver3<ChargeModeAndSchedule>(
                chargeModeAndScheduleHolder,
                chargeScheduleErrorConverter
            )
        ))
        return chargeModeAndScheduleConnectable
    }

    private class ChargeModeAndScheduleZipper : BiFunction<Any, Any, ChargeModeAndSchedule> {

        /**
         * Argument order follows the zip call: first is the charge mode, second the schedule.
         */
        override fun apply(first: Any, second: Any): ChargeModeAndSchedule {
            val chargeScheduleResource = second as Resource<List<ChargeDayEntity>>
            val chargeModeResource = first as Resource<ChargeModeEntity>
            return ChargeModeAndSchedule(chargeModeResource.data, chargeScheduleResource.data)
        }
    }
}
