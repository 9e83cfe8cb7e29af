/*
 * Sends a new mileage value for a VIN to CarMileageRepository and exposes the result in
 * patchMileageResult. A null or empty VIN posts an error resource at once and never calls the
 * repository. The request is kept in compositeDisposable and cleared with the view model.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.pelderio.carrepo.models.cars.Car
import com.pelderio.shared.facades.Resource

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PatchMileageViewModel(
        private val mileageRepository: CarMileageRepository
) : BaseViewModel() {

    @Inject
    lateinit var genericErrorConverter: GenericErrorConverter<Car>

    private val compositeDisposable = CompositeDisposable()

    val patchMileageResult = MutableLiveData<Resource<Car>>()

    fun patchMileage(newMileage: Long, isAnnualMileage: Boolean, vin: String?) {
        if (vin.isNullOrEmpty()) {
            patchMileageResult.value = ExtendedResource.error("Invalid parameters",
                    GenericErrorResponse("WIRED", "VIN is empty"))
        } else {
            compositeDisposable.add(mileageRepository
                    .patchMileage(vin, newMileage, isAnnualMileage)
                    .compose(SchedulerTransformers.applySchedulersSingle())
                    .subscribeWith(ResourceObserver(
                            ld = patchMileageResult,
                            genericErrorConverter = genericErrorConverter
                    ))
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
