/*
 * Two LiveData report to the screen. getReasonResult gets the outcome of one reference-list
 * request. deleteResult gets the outcome of a chain that signs in through Gigya with the stored
 * login id, then deletes the account through the repository. Every subscription goes into one
 * CompositeDisposable emptied in onCleared, and the three lateinit dependencies must be assigned
 * before either call.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.gigya.socialize.GSObject
import com.pelderio.shared.facades.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * Deletes the account of the signed-in user (job "Delete my account"). The reasons offered come
 * from the reference list ACCOUNTCANCELREASON. The password is checked first by signing in again
 * with it; the account is then deleted with the chosen reason and the user's session data is
 * removed from the preferences. Errors carry a type: NO_PASSWORD (nothing typed),
 * GYGIA_INVALID_LOGIN (wrong password), NETWORK_UNAVAILABLE, or WIRED (any other failure).
 */
class DeleteAccountViewModel : ViewModel() {

    /**
     * Set from outside before use; reading any of these three earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountRepository: AccountRepository
    lateinit var cancellationReasonsRepository: CancellationReasonsRepository
    lateinit var prefs: PreferencesManager

    val deleteResult = MutableLiveData<Resource<Boolean>>()
    val getReasonResult = MutableLiveData<Resource<ValueListModel>>()

    private val disposables = CompositeDisposable()

    fun getDeletionReasons() {
        disposables.add(
            cancellationReasonsRepository.getCancellationReasons("ACCOUNTCANCELREASON")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { getReasonResult.value = Resource.success(it) },
                    { getReasonResult.value = Resource.error(it) }
                )
        )
    }

    fun deleteAccount(password: String, label: String?, code: String?) {
        // Checked before any request, so whitespace-only input also fails without a network call.
        if (password.isBlank()) {
            deleteResult.value = Resource.error("NO_PASSWORD", "No password", null)
            return
        }
        val params = GSObject()
        params.put("loginId", prefs.loginId)
        params.put("password", password)
        disposables.add(
            GigyaApiService.sendRequest("accounts.login", params)
                .firstOrError()
                .flatMap { response ->
                    if (response.errorCode != 0) {
                        throw InvalidLoginException(response.errorCode)
                    }
                    accountRepository.deleteAccount(prefs.wiredAccountId, label, code)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            // The stored session is cleared only after the server accepted the
                            // deletion.
                            prefs.clearUserSession()
                            deleteResult.value = Resource.success(true)
                        } else {
                            // A non-successful HTTP reply is reported with the reply's message().
                            deleteResult.value = Resource.error("WIRED", response.message(), null)
                        }
                    },
                    { throwable ->
                        val type = when (throwable) {
                            is InvalidLoginException -> "GYGIA_INVALID_LOGIN"
                            is IOException -> "NETWORK_UNAVAILABLE"
                            else -> "WIRED"
                        }
                        deleteResult.value = Resource.error(type, throwable.message, throwable)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private class InvalidLoginException(errorCode: Int) : Exception("accounts.login: $errorCode")
}
