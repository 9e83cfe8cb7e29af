/*
 * Loads a person from the local database and updates that person's phone through the API, exposing
 * each result as LiveData held by the view model. retrieveUser fills userResult, and patchNumber
 * reads the person back from it, so a successful retrieveUser must come first. Subscriptions are
 * gathered in compositeDisposable and cleared in onCleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.personrepo.models.GPerson
import com.pelderio.shared.facades.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

open class PhoneNumberViewModel : ViewModel() {
    open lateinit var personRepository: PersonRepository
    /**
     * Created on first use, and the same instance is returned on every call, so observers from
     * repeated calls share one stream.
     */
    private val userResult by lazy { MutableLiveData<Resource<GPerson>>() }
    private val patchResult by lazy { MutableLiveData<Resource<PersonViewModel?>>() }

    open val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }


    open fun retrieveUser(personId: String): MutableLiveData<Resource<GPerson>> {
        // A blank id posts an error at once without touching the repository.
        if (personId.isBlank()) {
            userResult.value = Resource.error("Invalid parameters", null)
        } else {
            compositeDisposable.add(
                personRepository.getPersonByIdFromDb(personId)
                    .compose(SchedulerTransformers.applySchedulersSingle())
                    .subscribeWith(ResourceSingleLiveObserver(userResult))
            )
        }
        return userResult
    }

    open fun patchNumber(phoneNumber: String, areaCode: String, country: String): MutableLiveData<Resource<PersonViewModel?>> {
        val person = userResult.value?.data
        PhoneHelper.updatePhone(person, phoneNumber, areaCode)

        val viewModel = person?.toBoundView()
        // The request needs both a person id and a bound view, so with no loaded person it posts
        // an immediate error instead. The API reply is mapped back with toBoundView before
        // reaching patchResult.
        if (person?.personId != null && viewModel != null) {
            compositeDisposable.add(
                personRepository.updatePersonFromApi(person.personId, country, viewModel, person)
                    .map(GPerson::toBoundView)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(ResourceSubscriber(patchResult))
            )
        } else {
            patchResult.value = Resource.error("Invalid parameters", null)
        }
        return patchResult
    }

    companion object
}
