package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import com.pelderio.carrepo.models.cars.Car

class CarListViewModel(var prefs: PreferencesManager,
                       var carRepository: CarRepository
) {

    // the subscription to listen cars in DB
    private val disposables = CompositeDisposable()

    @Volatile
    var carList: MutableList<Car> = mutableListOf()


    /**
     * the current car
     */
    @get:JvmName("currentCarDataValue")
    val currentCarData: MutableLiveData<Car> = object : MutableLiveData<Car>() {
        // The first observer gets the current car, also when the list came before the car was chosen.
        override fun onActive() { getCurrentCar()?.let(::setCurrentCarData) }
    }

    init {
        // launch subscription
        launchCarList()
    }

    /**
     * getter for current car
     * @return car
     */
    fun getCurrentCar() = carList.find { it.vin == prefs.getCurrentCarVin() }

    @get:JvmName("currentCarValue")
    val currentCar: Car?
        get() = getCurrentCar()

    fun getCurrentCarData(): MutableLiveData<Car> = currentCarData

    fun setCurrentCarData(currentCar: Car?) {
        // Skips reassigning an equal car to avoid re-notifying observers; a null value is always
        // reassigned.
        if (currentCarData.value != null && currentCarData.value == currentCar) {
            return
        }
        currentCarData.value = currentCar
    }

    /**
     * launch subscription to get cars from db
     */
    private fun launchCarList() {
        // The list is replaced on every database emission; until the first one, it stays empty.
        disposables.add(carRepository.getCarsFromDbFlowable()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeWith(object : DisposableSubscriber<List<Car>>() {
                override fun onNext(t: List<Car>?) {
                    // A fresh copy is stored, so later changes to the emitted list do not affect
                    // it.
                    carList = t?.toMutableList() ?: mutableListOf()
                    getCurrentCar().let { if (it != currentCarData.value) currentCarData.postValue(it) }
                }

                override fun onComplete() {}

                // Errors are swallowed, leaving the last known list in place.
                override fun onError(t: Throwable) {}

            })
        )
    }


    fun isGarageEmpty(): Boolean {
        return carList.isEmpty()
    }


    /**
     * determine if the current car is an electric vehicle
     * @return true or false
     */
    fun isElectric(): Boolean = getCurrentCar()?.isElectric ?: false

    @get:JvmName("isElectricValue")
    val isElectric: Boolean
        get() = isElectric()


    fun clearSubscription() {
        // clear disposes the subscription; the car list stops updating afterwards.
        disposables.clear()
    }

}
