/*
 * Sends a password change for the stored account id and country through PersonRepository and
 * publishes the outcome as a one-shot event in updatePasswordLiveData. The request is held in
 * compositeDisposable, which onCleared clears, so a pending call stops delivering once the view
 * model is gone.
 */
package unnamed

import okhttp3.ResponseBody
import androidx.lifecycle.ViewModel

import com.pelderio.shared.facades.Resource

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ChangePasswordViewModel: ViewModel() {

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var personRepo: PersonRepository

    val compositeDisposable = CompositeDisposable()

    val updatePasswordLiveData = SingleLiveEvent<Resource<ResponseBody>>()

    /**
     * Needs prefs and personRepo to be injected first; calling it earlier throws because both are
     * lateinit.
     */
    fun updatePassword(password: String, newPassword: String) {
        compositeDisposable.add(
            personRepo.updatePassword(prefs.wiredAccountId, password, newPassword, prefs.wiredCountry)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribeWith(ResourceObserver2(
                    updatePasswordLiveData
                ))
        )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
