/*
 * Loads a car from the local database, deletes a car through the API and fetches cancellation
 * reasons, exposing each result as LiveData. Each method checks its input or subscribes to a
 * repository stream, moves the work onto schedulers from SchedulerTransformers and feeds the
 * outcome into a field-held LiveData, which it then returns. Every subscription goes into one
 * CompositeDisposable, and onCleared empties it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.shared.facades.Resource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class CarViewModel : VinViewModel() {

    companion object

    @Inject
    lateinit var carRepository: CarRepository

    @Inject
    lateinit var cancelApiService: CancellationReasonsRepository

    private var cancellationReasons: SingleLiveEvent<Resource<CancellationReasonsResponse>>? = null

    /**
     * Created on first use and returned by every getCar call, so observers from an earlier call
     * also see later results.
     */
    private val carResult: MutableLiveData<Resource<Car>> by lazy { MutableLiveData<Resource<Car>>() }
    private val deleteResult: SingleLiveEvent<ExtendedResource<String>> by lazy { SingleLiveEvent<ExtendedResource<String>>() }
    private val disposables = CompositeDisposable()

    fun getCar(vin: String): LiveData<Resource<Car>> {

        // An empty VIN sets an error right away and skips the database.
        if (vin.isEmpty()) {
            carResult.value = Resource.error("Invalid parameters", null)
            return carResult
        }


        // When no row matches the VIN, Room's EmptyResultSetException switches the query to any
        // stored car, so the caller still gets a car. Any other error passes on unchanged.
        disposables.add(
            carRepository.getCarFromDbSingle(vin)
                .onErrorResumeNext { throwable: Throwable ->
                    if (throwable is EmptyResultSetException) {
                        carRepository.getAnyCarFromDB()
                    } else {
                        Single.error(throwable)
                    }
                }
                .compose(SchedulerTransformers.applySchedulersSingle())
                .subscribeWith(ResourceSingleLiveObserver(carResult))
        )

        return carResult
    }

    fun delete(
        accountId: String,
        vin: String,
        cancellationReason: DeleteCarReason
    ): LiveData<ExtendedResource<String>> {

        // isBlank also rejects whitespace-only values: vin "  " yields this error with no network
        // call.
        if (accountId.isBlank() || vin.isBlank()) {
            deleteResult.value =
                ExtendedResource.error(
                    "Invalid parameters",
                    GenericErrorResponse("WIRED", "VIN is empty or ACCOUNT ID is empty")
                )
        } else {
            disposables.add(
                carRepository.deleteCarFromApi(vin, cancellationReason)
                    .compose(SchedulerTransformers.applySchedulers())
                    .subscribeWith(StatusResourceObserver(deleteResult, NetworkErrorMapper()))
            )
        }
        return deleteResult
    }

    fun getCancellationReasons(): LiveData<Resource<CancellationReasonsResponse>> {
        // The holder is made once and then reused. Each call still starts a new request, so two
        // calls feed two requests into the same event.
        if (cancellationReasons == null) {
            cancellationReasons = SingleLiveEvent()
        }
        disposables.add(
            cancelApiService.getCancellationReasons("VEHICLECANCELREASON")
                .compose(SchedulerTransformers.applySchedulersSingle())
                .subscribeWith(ResourceSingleLiveObserver(cancellationReasons))
        )
        return cancellationReasons as MutableLiveData<Resource<CancellationReasonsResponse>>
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes pending subscriptions, so no result arrives after the ViewModel is gone.
        disposables.clear()
    }
}
