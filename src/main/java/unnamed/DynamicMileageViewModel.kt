/*
 * Fetches the dynamic mileage of the current car and hands it out as a ConnectableObservable, so
 * callers can attach observers before connect() starts the request. The view model subscribes
 * first and routes results and errors into dynamicMileage. On success it also loads the current
 * car, writes the mileage onto it through CarMileageUpdater, and saves it. Those calls stay in
 * compositeDisposable until onCleared.
 */
package unnamed

import com.pelderio.shared.errorhandling.kamereon.Kamereon2ErrorEnum

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observables.ConnectableObservable

import javax.inject.Inject

import renault.glue.kamareon.models.mileage.DynamicMileage

class DynamicMileageViewModel(
        private val dynamicMileageRepo: DynamicMileageRepository,
        internal val staticMileageRepo: MileageRepository,
        private val carRepo: CarRepository,
        val kamereon2ErrorAdapter: ErrorHandler2) : BaseViewModel() {

    @Inject
    lateinit var prefs: PreferencesManager

    var dynamicMileage = SingleLiveEvent<ErrorResource<DynamicMileage>>()


    private val compositeDisposable = CompositeDisposable()

    fun getDynamicMileageConnectable(force: Boolean): ConnectableObservable<DynamicMileage> {
        val vin = prefs.currentCarVin
        // With no VIN the error is posted at once, while the returned observable fails only after
        // the caller connects it.
        if (vin.isNullOrEmpty()) {
            dynamicMileage.value = ErrorResource.error(Kamereon2ErrorEnum.GENERIC)
            return Observable.error<DynamicMileage>(IllegalStateException("VIN is empty")).publish()
        }
        val connectable = dynamicMileageRepo.getDynamicMileage(vin, force)
                .doOnSuccess { mileage -> updateMaintenance(mileage)}
                .compose(SchedulerTransformers.applySchedulersSingle())
                .toObservable()
                .publish()

        // publish does not start the source, so nothing is fetched until the caller calls
        // connect().
        connectable.subscribe(ResultObserver2(dynamicMileage, kamereon2ErrorAdapter))
        return connectable
    }

    private fun updateMaintenance(dynamicMileage: DynamicMileage?) {
        if (dynamicMileage != null) {
            // The returned Single is subscribed here and disposed when the view model is cleared.
            compositeDisposable.add(carRepo.getCurrentCar(prefs).doOnSuccess(CarMileageUpdater(dynamicMileage, this))
                    .subscribe({ }, { }))
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

}
