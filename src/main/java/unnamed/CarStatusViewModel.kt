/*
 * Loads, adds and updates cars, each call starting an Rx request whose outcome lands in a
 * per-operation LiveData that the method returns at once. All requests sit in one
 * CompositeDisposable that onCleared empties. The lateinit collaborators must be assigned before
 * any method runs; otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.shared.facades.Resource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class CarStatusViewModel : VinViewModel() {
    /**
     * Held per instance, so clearing it disposes only this instance's pending calls.
     */
    private val disposables = CompositeDisposable()

    /**
     * The latest add request. It is kept apart so that the next addCar can remove it, and it is
     * also held in disposables.
     */
    private var addCarDisposable: Disposable? = null

    lateinit var prefs: PreferencesManager

    lateinit var carRepository: CarRepository
    lateinit var personRepository: PersonRepository
    lateinit var kamereon2ErrorAdapter: ErrorHandler2
    lateinit var kamareon2APIService: KamereonService
    lateinit var buildUtils: BuildLangVariantStore

    lateinit var wording: Map<String, String>

    private val vinResult = MutableLiveData<String>()
    private val addCarResult: SingleLiveEvent<ExtendedResource<List<Car>>> by lazy { SingleLiveEvent<ExtendedResource<List<Car>>>() }
    /**
     * Each result holder is one lazily created object per operation, so repeated calls return the
     * same LiveData and a later result replaces the earlier one.
     */
    private val carResult: MutableLiveData<Resource<Car>> by lazy { MutableLiveData<Resource<Car>>() }
    private val modifyCarResult: MutableLiveData<Resource<List<Car>>> by lazy { MutableLiveData<Resource<List<Car>>>() }

    fun getCar(vin: String): LiveData<Resource<Car>> {
        // An empty VIN sets the error synchronously and starts no request; the caller still gets
        // carResult back.
        if (vin.isEmpty()) {
            carResult.value = Resource.error("Invalid parameters", null)
        } else {
            disposables.add(carRepository.getCarFromDbSingle(vin)
                    // Falls back to any stored car when the requested one is not in the database
                    .onErrorResumeNext {
                        // Room raises EmptyResultSetException when a Single query finds no row, so
                        // only a missing car takes the fallback. Any other error passes on
                        // unchanged.
                        if (it is EmptyResultSetException) {
                            carRepository.getAnyCarFromDB()
                        } else {
                            Single.error(it)
                        }
                    }
                    .compose(SchedulerTransformers.applySchedulersSingle<Car>())
                    .subscribeWith(ResourceSingleLiveObserver(carResult)))
        }
        return carResult
    }

    fun addCar(vin: String): LiveData<ExtendedResource<List<Car>>> {
        // A guest has no account to add the car to: the form gets an error instead of a request.
        if (!GigyaApiService.isLogged()) {
            addCarResult.value = ExtendedResource.error("Invalid parameters", null)
            return addCarResult
        }
        // Disposes this instance's previous add request, if any, before starting the add
        // request.
        addCarDisposable?.let { disposables.remove(it) }
        val request = carRepository.addCarFromApi(AddCarRequest.newInstance(vin, buildUtils.buildCountry))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribeWith(StatusResourceObserver(addCarResult, NetworkErrorMapper()))
        // Removing a request from the CompositeDisposable disposes it, so a response to an earlier
        // add can no longer reach addCarResult.
        addCarDisposable = request
        disposables.add(request)
        return addCarResult
    }

    fun updateCar(accountId: String, carBoundView: CarBoundView): LiveData<Resource<List<Car>>> {
        // accountId is only checked for emptiness and is not passed on. An empty one yields an
        // error without calling the repository.
        if (accountId.isEmpty()) {
            modifyCarResult.value = Resource.error("Invalid parameters", null)
        } else {
            disposables.add(carRepository.updateCarFromApi(carBoundView)
                    .compose(SchedulerTransformers.applySchedulers<List<Car>>())
                    .subscribeWith(ResourceObserver2(modifyCarResult)))
        }
        return modifyCarResult
    }

    override fun getTag(): String = CarStatusViewModel::class.java.simpleName

    override fun onCleared() {
        super.onCleared()
        // Clears this instance's container, ending the requests it started.
        disposables.clear()
    }
}
