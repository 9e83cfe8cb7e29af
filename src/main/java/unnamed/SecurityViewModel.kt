/*
 * Runs a phone verification and publishes its result as a Resource in live data, which
 * SecurityHandlerFacade observes.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.security.safetynet.models.TimedSecurityInfo
import com.pelderio.shared.facades.Resource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

open class SecurityViewModel(private var rootDetectorService: SafetyNetChecker) : ViewModel() {
    open val timedSecurityInfoLiveDataResource = MutableLiveData<Resource<TimedSecurityInfo>>()
    private val disposables = CompositeDisposable()

    /**
     * Disposing here stops a running verification from posting after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    open fun launchPhoneVerification() {
        // Clearing first drops any earlier verification still running, so only the latest launch
        // posts a result.
        disposables.clear()
        disposables.add(
            Observable.fromCallable {
                rootDetectorService.launchPhoneVerification()
            }
                .compose(SchedulerTransformers.applySchedulers())
                .subscribeWith(ResourceObserver(timedSecurityInfoLiveDataResource))
        )
    }
}
