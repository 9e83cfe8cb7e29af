/*
 * Holds the vehicle-selection screen state: a one-shot list of cars loaded from the repository
 * into vehicleList, the current car and VIN exposed through LiveData sources built from a VIN, and
 * red-level OTS alerts fetched at most once per day into otsResponse. Every Rx subscription goes
 * into one CompositeDisposable, which onCleared clears. prefs and both error converters are
 * lateinit, so they must be set before retrieveVehicleList or getAlertOts runs.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.carrepo.models.ots.Ots
import com.pelderio.shared.facades.Resource
import io.reactivex.disposables.CompositeDisposable

class CarSelectionViewModel(
    private val repository: CarRepository
) : VinViewModel() {

    companion object {

        @JvmStatic
        val OTS_CODE_RED = "R"

        @JvmStatic
        val DAY_BETWEEN_TWO_NOTIF = 1L

        /**
         * When the fragment is attached, the view model is scoped to its activity, so fragments of
         * that activity share one instance and vin is ignored. With no activity, it is scoped to
         * the fragment itself and setVin(vin) is called.
         */
        @JvmStatic
        fun create(fragment: Fragment, factory: ViewModelProvider.Factory, vin: String? = null) : CarSelectionViewModel {
            val vinViewModel: CarSelectionViewModel
            val vinInitNeeded: Boolean
            val activity = fragment.activity
            if (activity != null) {
                vinInitNeeded = false
                vinViewModel =
                    ViewModelProviders.of(activity, factory)[CarSelectionViewModel::class.java]
            } else {
                vinInitNeeded = true
                vinViewModel =
                    ViewModelProviders.of(fragment, factory)[CarSelectionViewModel::class.java]
            }
            if (vinInitNeeded) {
                vinViewModel.setVin(vin)
            }
            return vinViewModel
        }
    }

    lateinit var prefs: PreferencesManager

    override fun getTag(): String = CarSelectionViewModel::class.java.simpleName

    lateinit var genericErrorConverterCar: GenericErrorConverter<List<Car>>

    lateinit var genericErrorConverterOts: GenericErrorConverter<List<Ots>>

    private val disposables = CompositeDisposable()

    private val currentVehicleSource = lazyCreate<String, LiveData<Resource<Car>>> { vin ->
        repository.getCarFromDbLiveData(vin)
    }

    private val currentVinSource = lazyCreate<String, LiveData<String>> { vin -> VinLiveDataMapper(vin) }

    var vehicleList: MutableLiveData<Resource<List<Car>>> = MutableLiveData()

    //------------------------
    //   Vehicle response manager Car vehicle selection
    //------------------------
    val currentVehicle by currentVehicleSource
    val currentVin by currentVinSource


    /**
     * firstOrError takes only the first emission of the database Flowable, so vehicleList gets one
     * snapshot and later database changes are not pushed to it. A Flowable that completes empty
     * ends in an error.
     */
    fun retrieveVehicleList() {
        this.disposables.add(
            repository.getCarsFromDbFlowable()
                .compose(SchedulerTransformers.applySchedulersFlowable())
                .firstOrError()
                .subscribeWith(ResourceObserver(this.vehicleList,genericErrorConverterCar))
        )
    }

    /**
     * True while no result has arrived, when data is null, or when the list is empty.
     */
    fun hasEmptyGarage() = vehicleList.value?.data.isNullOrEmpty()


    fun getCurrentVinOrNull() = this.currentVehicle.value?.data?.vin

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    //------------------------
    //   OTS response manager
    //------------------------

    val otsResponse = MutableLiveData<Resource<List<Ots>>>()

    fun getAlertOts() {
        val now = DateUtils.getTimestampNow()
        val lastNotificationTime = prefs.getLong("LAST_DATE_RECEIVE_OTS_NOTIFICATION")

        // A stored 0 means no alert fetch has succeeded yet. Otherwise the fetch runs again only
        // when daysBetween gives one day or more. The timestamp is saved on success even when no
        // red alert remains, so an empty result also waits a day.
        if (lastNotificationTime == 0L || DateUtils.daysBetween(now, lastNotificationTime) >= DAY_BETWEEN_TWO_NOTIF) {
            this.disposables.add(
                repository.getAlertOts()
                    .flattenAsObservable(OtsListMapper)
                    .filter(RedLevelOtsFilter)
                    .toList()
                    .doOnSuccess { prefs.setLong("LAST_DATE_RECEIVE_OTS_NOTIFICATION", now) }
                    .compose(SchedulerTransformers.applySchedulersSingle())
                    .subscribeWith(ResourceObserver(this.otsResponse,genericErrorConverterOts))
            )
        }
    }
}
