/*
 * Turns one network response into a list of map items and publishes it, with its status, through
 * LiveData. A caller passes a Single to getExtendedItems or fetchMappableItems. The subclass's
 * parseResponse parses each result, and PlacesObserver resets the selected place and writes a
 * success or error Resource. Only the most recent request stays subscribed, and every subscription
 * is dropped when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.AndroidViewModel

import unnamed.SchedulerTransformers.applySchedulersSingle

import io.reactivex.functions.Function

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import android.app.Application
import com.accenture.myrenault.features.navigation.gas.NoResultsException
import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.facades.Resource

abstract class BaseMappableViewModel<T,V,K>(
        application: Application
)
    : AndroidViewModel(application),
        PlaceResponseParser<T,V>,
        PlacesRequestFactory<T, K> {

    open var mappableItems = MutableLiveData<Resource<List<MappableItem<V>>>>()
    open val selectedPlace: MutableLiveData<MappableItem<V>> = MutableLiveData()

    protected open val compositeDisposable = CompositeDisposable()


    /**
     * Returns the same LiveData field that the fetch fills, so observers attached here also
     * receive later fetches.
     */
    open fun getExtendedItems(methodResult : Single<T>): MutableLiveData<Resource<List<MappableItem<V>>>> {
        fetchMappableItems(methodResult)
        return mappableItems
    }


    open fun fetchMappableItems(methodResult : Single<T>) {
        // Clearing earlier subscriptions first stops an older, slower request from overwriting the
        // result of a newer one.
        compositeDisposable.clear()

        // If parseResponse returns null, RxJava's map rejects the value, and onError receives that
        // exception through its generic branch.
        compositeDisposable.add(
                methodResult
                        .map(Function<T, List<MappableItem<V>>?> { parseResponse(it) })
                        .compose(applySchedulersSingle())
                        .subscribeWith(
                                PlacesObserver<V>(selectedPlace, mappableItems)
                        )
        )
    }

    open fun newSearchIsLaunch() {
        PreferencesManager.getInstance().run {
            setBoolean("new_place_selected", true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    class PlacesObserver<V>(
            private val selectedPlace: MutableLiveData<MappableItem<V>>,
            private val mappableItems: MutableLiveData<Resource<List<MappableItem<V>>>>
    ) :
            DisposableSingleObserver<List<MappableItem<V>>>() {
        override fun onSuccess(t: List<MappableItem<V>>) {
            // The selection is cleared on both success and error, so a previously chosen place is
            // not kept against a replaced list.
            selectedPlace.value = null
            mappableItems.value = Resource.success(t)
        }

        override fun onError(e: Throwable) {
            selectedPlace.value = null

            when (e) {
                is NoResultsException -> {
                    mappableItems.value =
                            Resource.error("ZERO_RESULTS", null)
                }
                is NoNetworkException ->
                    mappableItems.value = Resource.error("NO_INTERNET", null)
                else -> mappableItems.value = Resource.error(e.toString(), null)
            }
        }
    }
}
