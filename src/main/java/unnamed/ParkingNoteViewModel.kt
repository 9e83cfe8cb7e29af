/*
 * Turns two repository calls into LiveData for a screen: each call subscribes through
 * SchedulerTransformers and feeds its outcome, wrapped in a Resource, into a lazily created
 * LiveData that is handed back to the caller. All subscriptions share one CompositeDisposable,
 * which is cleared with the ViewModel.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.shared.facades.Resource
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Reads the car whose parking note the parking note screen shows, and stores the edited car in the
 * local database (the note is kept on the device only).
 */
class ParkingNoteViewModel : ViewModel() {

    /**
     * Must be set before getCar or updateCar runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var carRepository: CarRepository

    private val carResult: MutableLiveData<Resource<Car>> by lazy { MutableLiveData<Resource<Car>>() }
    private val updateResult: MutableLiveData<Resource<Int>> by lazy { MutableLiveData<Resource<Int>>() }
    private val disposables = CompositeDisposable()

    /**
     * Every call adds a new subscription but returns the same LiveData, so two calls with
     * different VINs both deliver to the same observers, in the order they finish.
     */
    fun getCar(vin: String): LiveData<Resource<Car>> {
        disposables.add(carRepository.getCarFromDbSingle(vin)
                .compose(SchedulerTransformers.applySchedulersSingle<Car>())
                .subscribeWith(ResourceSingleLiveObserver(carResult)))
        return carResult
    }

    /**
     * Posts the number of rows the database updated.
     */
    fun updateCar(car: Car): LiveData<Resource<Int>> {
        disposables.add(carRepository.updateCarInDb(car)
                .compose(SchedulerTransformers.applySchedulers<Int>())
                .subscribeWith(ResourceObserver2(updateResult)))
        return updateResult
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
