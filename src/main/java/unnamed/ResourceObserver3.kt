/*
 * Forwards each stream item into LiveData as a success Resource and each error through the
 * supplied converter. It uses postValue, so any thread may call it, and completion posts nothing.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableObserver
import com.pelderio.shared.facades.Resource

class ResourceObserver3<T : Any>(val result: MutableLiveData<Resource<T>>, private val genericErrorConverter: ErrorConverter<T>)
    : DisposableObserver<T>() {
    override fun onNext(t: T) {
        result.postValue(Resource.success(t))
    }

    override fun onError(e: Throwable) {
        result.postValue(genericErrorConverter.convertError(e))
    }

    override fun onComplete() {
    }

}
