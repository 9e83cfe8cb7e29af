package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.shared.facades.Resource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

open class CarStatusViewModel : VinViewModel() {
    companion object {
        /**
         * Held in the companion object, so every instance shares this one container; clearing it
         * from any instance disposes the others' pending calls too.
         */
        private val disposables = CompositeDisposable()
    }

    lateinit var prefs: PreferencesManager

    lateinit var carRepository: CarRepository
    lateinit var personRepository: PersonRepository
    lateinit var kamereon2ErrorAdapter: ErrorHandler2
    lateinit var kamareon2APIService: KamereonService
    lateinit var buildUtils: BuildLangVariantStore

    lateinit var wording: Map<String, String>

    private val vinResult = MutableLiveData<String>()
    private val addCarResult: SingleLiveEvent<ExtendedResource<List<Car>>> by lazy { SingleLiveEvent<ExtendedResource<List<Car>>>() }
    private val carResult: MutableLiveData<Resource<Car>> by lazy { MutableLiveData<Resource<Car>>() }
    private val modifyCarResult: MutableLiveData<Resource<List<Car>>> by lazy { MutableLiveData<Resource<List<Car>>>() }

    fun getCar(vin: String): LiveData<Resource<Car>> {
        // An empty VIN publishes an error without querying the database.
        if (vin.isEmpty()) {
            carResult.value = Resource.error("Invalid parameters", null)
        } else {
            disposables.add(carRepository.getCarFromDbSingle(vin)
                    // Falls back to any stored car when the requested one is not in the database
                    .onErrorResumeNext {
                        // Only a missing row triggers the fallback; any other database error still
                        // reaches the observer as an error.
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
        // Disposes every request still tracked in the shared container before starting the add
        // request.
        disposables.clear()
        disposables.add(carRepository.addCarFromApi(AddCarRequest.newInstance(vin, buildUtils.buildCountry))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribeWith(StatusResourceObserver(addCarResult, NetworkErrorMapper())))
        return addCarResult
    }

    fun updateCar(accountId: String, carBoundView: CarBoundView): LiveData<Resource<List<Car>>> {
        // The account id is only checked for emptiness; it is not passed on to the repository.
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
        // Clears the shared container, which also ends requests started by other instances.
        disposables.clear()
    }
}
