/*
 * Fetches the user's offers or the offers for a car, returning each result as a LiveData of
 * Resource. putVinToRetrieveCarOffers ties car offers to the vin LiveData, so each new value from
 * setVin starts a new fetch.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.bradeza.torvaza.OfferRepository
import com.bradeza.torvaza.models.Offer
import com.pelderio.shared.facades.Resource
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class OfferViewModel(private val offerRepository: OfferRepository) : BaseViewModel() {

    @Inject
    lateinit var genericErrorConverter: GenericErrorConverter<List<Offer>>
    var vin: MutableLiveData<String> = MutableLiveData()
    private val disposables = CompositeDisposable()

    @SuppressWarnings("ComplexCondition")
    fun setVin(vin: String?) {
        // Only a changed vin is posted, so setting the same vin twice does not start another fetch
        // through the switchMap.
        if (vin != this.vin.value) {
            this.vin.value = vin
        }
    }

    fun retrieveUserOffersResult(): LiveData<Resource<List<Offer>>> {
        // Each call creates its own LiveData and subscription, so repeated calls run separate
        // requests.
        val offerBrandsResult: MutableLiveData<Resource<List<Offer>>> = MutableLiveData()
        disposables.add(offerRepository.getOffers(OfferRepository.TYPE.USER)
            .compose(SchedulerTransformers.applySchedulersMaybe())
            .subscribeWith(ResourceSingleObserver(offerBrandsResult, genericErrorConverter)))
        return offerBrandsResult
    }


    fun retrieveCarOffersResult(vin: String?): LiveData<Resource<List<Offer>>> {
        val offerBrandsResult: MutableLiveData<Resource<List<Offer>>> = MutableLiveData()
        // A null or empty vin gives an error Resource at once, with no repository call.
        if (vin.isNullOrEmpty()) {
            offerBrandsResult.value = Resource.error("Empty vin")
        } else {
            // The repository is given the vin before the CAR request is made.
            offerRepository.setVin(vin)
            disposables.add(offerRepository.getOffers(OfferRepository.TYPE.CAR)
                .compose(SchedulerTransformers.applySchedulersMaybe())
                .subscribeWith(ResourceSingleObserver(offerBrandsResult, genericErrorConverter)))
        }
        return offerBrandsResult
    }

    override fun getTag(): String {
        return OfferViewModel::class.java.simpleName
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun putVinToRetrieveCarOffers(): MutableLiveData<Resource<List<Offer>>> {
        // Each vin change runs retrieveCarOffersResult and the result switches to its new
        // LiveData; each call of this method builds a separate mapping.
        return Transformations.switchMap(vin, ::retrieveCarOffersResult) as MutableLiveData<Resource<List<Offer>>>
    }
}
