/*
 * Disconnects a car through the repository, then refreshes the car list and publishes the original
 * disconnect response to disconnectResult via ResourceObserver. Callers observe disconnectResult,
 * must assign carRepository before calling disconnectCar, and rely on onCleared to drop pending
 * work.
 */
package unnamed

import retrofit2.Response

import androidx.lifecycle.MutableLiveData
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.shared.facades.Resource
import io.reactivex.disposables.CompositeDisposable

open class CarDisconnectViewModel : VinViewModel() {

    open val disconnectResult by lazy { MutableLiveData<Resource<Response<Void>>>() }

    /**
     * Must be assigned before disconnectCar runs, or the lateinit access throws.
     */
    open lateinit var carRepository: CarRepository

    private val disposables = CompositeDisposable()

    open fun disconnectCar(accountId: String, car: Car) {
        // Blank input sets an error result right away, without calling the repository.
        if (accountId.isBlank() || car.vin.isBlank()) {
            disconnectResult.value = ExtendedResource.error("Invalid parameters",
                GenericErrorResponse(
                    "WIRED",
                    "VIN is empty or ACCOUNT ID is empty"
                )
            )
            return
        }
        disposables.add(
            carRepository.disconnectCarFromApi(car)
                .flatMap { response ->
                    // refresh the car list, then emit the disconnect response
                    carRepository.getCarsFromApi()
                        .map {
                            // The refreshed list is discarded, and onErrorReturnItem makes a
                            // failed refresh still emit the disconnect response.
                            response
                        }.onErrorReturnItem(response)
                }
                .compose(SchedulerTransformers.applySchedulers())
                .subscribeWith(ResourceObserver(disconnectResult))
        )
    }

    public override fun onCleared() {
        super.onCleared()
        // clear disposes every running subscription, so no result reaches disconnectResult after
        // the ViewModel is cleared.
        disposables.clear()
    }

    companion object
}
