/*
 * Registers the Firebase messaging token on a background thread unless the stored saved-to-server
 * flag is already true, tying that work to this ViewModel's lifetime.
 */
package unnamed

import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.Observable

import androidx.lifecycle.ViewModel

class MessagingViewModel : ViewModel() {

    lateinit var prefs: PreferencesManager

    private val disposables = CompositeDisposable()

    fun initToken() {
        // prefs is lateinit and must be set before this call; the fetch runs on the io scheduler,
        // and both its result and any error are ignored.
        if (!prefs.getBoolean("TOKEN_MESSAGING_SAVE_TO_SERVER")) {
            disposables.add(
                Observable.fromCallable(TokenFetcher())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
            )
        }
    }

    public override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }


}
