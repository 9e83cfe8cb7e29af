/*
 * Posts a Single's already-wrapped Resource result into LiveData, or the converted error on
 * failure.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import com.pelderio.shared.facades.Resource

class ResourceSingleObserver2<T>(val result: MutableLiveData<Resource<T>>,
                                 private val genericErrorConverter: ErrorConverter<T>,
                                 showLoading: Boolean = false
)
    : DisposableSingleObserver<Resource<T>>() {

    /**
     * Loading is posted at construction, before subscribing; because postValue keeps only the
     * latest pending value, a quick result can replace it unseen.
     */
    init {
        if (showLoading)
            result.postValue(Resource.loading())
    }

    override fun onSuccess(t: Resource<T>) {
        result.postValue(t)
    }

    override fun onError(e: Throwable) {
        result.postValue(genericErrorConverter.convertError(e))
    }
}
