package unnamed

import io.reactivex.subscribers.DisposableSubscriber

import com.pelderio.carrepo.models.cars.Car

class CarListViewModel(var prefs: PreferencesManager,
                       var carRepository: CarRepository
) {

    // the subscription to listen cars in DB
    private val disposables = CarCompositeDisposable()

    @Volatile
    var carList: MutableList<Car> = mutableListOf()


    /**
     * the current car
     */
    val currentCarData = CarLiveData<Car>()

    init {
        // launch subscription
        launchCarList()
    }

    /**
     * getter for current car
     * @return car
     */
    fun getCurrentCar() = carList.find { it.vin == prefs.getCurrentVin() }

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
            .subscribeOn(CarSchedulers.io())
            .observeOn(CarSchedulers.io())
            .subscribe(object : DisposableSubscriber<MutableList<Car>>() {
                override fun onNext(t: MutableList<Car>?) {
                    // A fresh copy is stored, so later changes to the emitted list do not affect
                    // it.
                    carList = t?.toMutableList() ?: mutableListOf()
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
    fun isElectric(): Boolean = getCurrentCar()?.isElectric() ?: false


    fun clearSubscription() {
        // clear disposes the subscription; the car list stops updating afterwards.
        disposables.clear()
    }

}
