/*
 * Asks for a new reactivation code for a registration token and reports the result through one
 * lazily created SingleLiveEvent that every call returns. A blank token posts an error at once and
 * sends no request. Otherwise the request runs through shared schedulers, and
 * StatusResourceObserver writes its outcome into that event. Subscriptions go into a
 * CompositeDisposable in the companion object, so all instances share it and onCleared clears it
 * for all of them.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable

import androidx.lifecycle.ViewModel
import com.gigya.socialize.GSResponse
import javax.inject.Inject

class ReactivationViewModel : ViewModel() {

    @Inject
    lateinit var gigyaAPIService: GigyaApiService

    fun resentReactivationCode(regToken: String): SingleLiveEvent<ExtendedResource<GSResponse>> {
        if (reactivationResult == null) {
            reactivationResult = SingleLiveEvent()
        }
        if (regToken.isBlank()) {
            reactivationResult?.value = ExtendedResource.error("Invalid parameters",
                    GenericErrorResponse("WIRED", "REG_TOKEN is empty"))
            return reactivationResult as SingleLiveEvent<ExtendedResource<GSResponse>>
        }

        disposables.add(gigyaAPIService.resendReactivationCode(regToken).toObservable()
                .compose(SchedulerTransformers.applySchedulers())
                .subscribeWith(StatusResourceObserver(reactivationResult, NetworkErrorMapper())))

        return reactivationResult as SingleLiveEvent<ExtendedResource<GSResponse>>
    }

    private var reactivationResult: SingleLiveEvent<ExtendedResource<GSResponse>>? = null

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    companion object {
        private val disposables = CompositeDisposable()
    }
}
