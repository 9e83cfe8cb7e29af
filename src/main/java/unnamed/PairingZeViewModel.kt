/*
 * Shared state for the ZE pairing steps, holding a pairing-validation result and a battery-data
 * availability flag as LiveData for the fragments to observe. Validation posts the pairing
 * response after trying to refresh the car list, and the availability check maps the battery
 * status call to a boolean. Both subscriptions are collected in one CompositeDisposable.
 */
package unnamed

import io.reactivex.observers.DisposableSingleObserver

import retrofit2.Response

import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

open class PairingZeViewModel : ViewModel() {
    /**
     * Both repositories are lateinit and must be set before either public method is called.
     */
    lateinit var carRepository: CarRepository

    lateinit var kamereonRepository: VehicleRepository

    val validatePairingResult = MutableLiveData<Resource<Response<Void>>>()

    val dataAvailability = MutableLiveData<Boolean>()

    private val disposables = CompositeDisposable()

    /**
     * After a successful validation, the car list is fetched again and the original pairing
     * response is emitted whether or not that refresh fails.
     */
    fun validatePairing(vin: String, code: String) {
        disposables.add(carRepository.validatePairingZe(vin, code)
                .doOnError {
                    carRepository.getCarsFromApi()
                            .subscribeOn(Schedulers.io())
                }
                .toObservable()
                .flatMap { response ->
                    carRepository.getCarsFromApi()
                            .map { response }.onErrorReturnItem(response)
                }
                .compose(SchedulerTransformers.applySchedulers())
                .subscribeWith(ResourceObserver2(validatePairingResult)))
    }

    fun checkDataAvailability(vin: String) {
        disposables.add(
                kamereonRepository.getBatteryStatus(vin)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<Resource<BatteryStatusEntity>>() {
                            override fun onSuccess(resource: Resource<BatteryStatusEntity>) {
                                // Only a SUCCESS status counts as available; any other status, or
                                // an error in the stream, posts false.
                                dataAvailability.value = resource.status == Status.SUCCESS
                            }

                            override fun onError(e: Throwable) {
                                dataAvailability.value = false
                            }
                        })
        )
    }
}
