/*
 * Feeds an Rx stream into MutableLiveData as Resource values. postValue lets the callbacks run on
 * any thread.
 */
package unnamed

import io.reactivex.observers.DisposableObserver
import androidx.lifecycle.MutableLiveData
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status

class ResultObserver3<T : Any>(
    val result: MutableLiveData<Resource<T>>,
    private val genericErrorConverter: ErrorConverter<T>,
    private val defaultValue: (() -> T)? = null
)
    : DisposableObserver<T>() {

    override fun onNext(t: T) {
        result.postValue(Resource.success(t))
    }

    override fun onError(e: Throwable) {
        val data = defaultValue?.invoke()
        // The converter turns the throwable into an ERROR Resource. It carries defaultValue's
        // result as data, or null when no default is given.
        result.postValue(genericErrorConverter.convertError(e).let { Resource(Status.ERROR, data, it.message, it.throwable, it.type) })
    }

    /**
     * Completion posts nothing, so the last posted value remains.
     */
    override fun onComplete() = Unit
}
