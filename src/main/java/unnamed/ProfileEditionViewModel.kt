/*
 * Each call builds its own LiveData and subscribes at once, so a caller must observe the returned
 * object, and a later call never writes into an earlier one. Work runs on the IO scheduler, and
 * results are set on the main thread, where LiveData.setValue must run.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.personrepo.models.GPerson
import com.pelderio.shared.facades.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Person of the profile edition screen: read from the local copy (from the server when there is
 * none), and saved by patching the fields changed in the bound view, after which the server's copy
 * is read again. Each call answers once, with a success or an error.
 */
class ProfileEditionViewModel : ViewModel() {

    /**
     * Both must be assigned before the first call; otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var personRepository: PersonRepository
    lateinit var prefs: PreferencesManager

    private val disposables = CompositeDisposable()

    /**
     * A null id is looked up as "" locally but sent as null to the API. The API is asked only when
     * the local Single fails, and only its first item counts, so an empty stream ends as a
     * NoSuchElementException error.
     */
    fun getPerson(personId: String?): LiveData<Resource<GPerson>> {
        val result = MutableLiveData<Resource<GPerson>>()
        disposables.add(
            personRepository.getPersonByIdFromDb(personId.orEmpty())
                .onErrorResumeNext { personRepository.getPersonFromApi(personId, prefs.wiredCountry).firstOrError() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result.value = Resource.success(it) }, { result.value = Resource.error(it) })
        )
        return result
    }

    fun updatePerson(personId: String?, country: String?, boundView: PersonViewModel, person: GPerson): LiveData<Resource<GPerson>> {
        val result = MutableLiveData<Resource<GPerson>>()
        disposables.add(
            personRepository.updatePersonFromApi(personId.orEmpty(), country.orEmpty(), boundView, person)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result.value = Resource.success(it) }, { result.value = Resource.error(it) })
        )
        return result
    }

    /**
     * Clearing drops pending subscriptions, so a late answer is never set after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
