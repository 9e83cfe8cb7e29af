/*
 * Loads the user's communication preferences for AlertsFragment and saves edits, posting each save
 * result to onFormPost. Subscriptions are kept until the view model is cleared.
 */
package unnamed

import retrofit2.Response

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.personrepo.models.CommunicationPreference
import com.pelderio.shared.facades.Resource
import io.reactivex.disposables.CompositeDisposable

/**
 * ViewModel used to manage the alerts data in [AlertsFragment]
 */
class AlertsViewModel(private val personRepository: PersonRepository) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * The repository is queried once, on first access, and the same LiveData is then reused, so
     * observers added after the view is recreated see the same source.
     */
    val preferencesLiveData: LiveData<Resource<List<CommunicationPreference>>> by lazy { personRepository.getCommunicationPreferences() }

    val onFormPost: MutableLiveData<Resource<Response<Void>>> = MutableLiveData()

    fun updatePreferences(preferences: List<CommunicationPreference>) {
        // Each call starts a new request whose result, success or error, is posted into
        // onFormPost.
        disposables.add(personRepository.updateCommunicationPreferences(preferences)
                .compose(SchedulerTransformers.applySchedulersSingle())
                .subscribeWith(ResourceSingleLiveObserver(onFormPost)))
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposes pending save requests so their results are not delivered after the view model
        // is gone.
        disposables.clear()
    }
}
