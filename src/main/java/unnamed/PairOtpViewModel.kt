package unnamed

import retrofit2.Response

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.shared.facades.Resource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PairOtpViewModel : ViewModel() {
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    val sendOtpCodeResult: MutableLiveData<Resource<Response<Void>>> = MutableLiveData()
    val validOtpCodeResult: MutableLiveData<Resource<Response<Void>>> = MutableLiveData()
    lateinit var carRepository: CarRepository

    fun sendOtpCode(vin: String) {
        compositeDisposable.add(
            carRepository.sendOtpCode(vin)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribeWith(ResourceObserver(sendOtpCodeResult))
        )
    }

    /**
     * The car list is fetched with a blocking call inside map. The observer receives the
     * validation result only after that fetch ends, and an error in the fetch is ignored so
     * the validation result still reaches the observer.
     */
    fun validOtpCode(vin: String, code: String) {
        compositeDisposable.add(
            carRepository.validOtpCode(vin, code)
                .map {
                    // We doesn't care here about result, we need to fetch cars anyway
                    try {
                        Single.wrap(carRepository.getCarsFromApi().lastOrError())
                            .blockingGet()
                    } catch (e: Exception) {
                    }
                    // The fetch result is dropped, so observers only ever see the validation
                    // response.
                    it
                }
                .doOnError {
                    carRepository.getCarsFromApi().subscribeOn(Schedulers.io())
                }
                .compose(SchedulerTransformers.applySchedulersSingle())
                .subscribeWith(ResourceSingleLiveObserver(validOtpCodeResult))
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending requests so they stop posting into LiveData once the ViewModel
        // is gone.
        compositeDisposable.clear()
    }
}
