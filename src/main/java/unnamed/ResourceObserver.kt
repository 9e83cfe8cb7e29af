/*
 * DisposableObserver's onSubscribe also fulfils SingleObserver, so one instance can subscribe to
 * either kind of source, and dispose() cancels it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import io.reactivex.SingleObserver
import io.reactivex.observers.DisposableObserver

/**
 * Posts each value of an Observable, or the value of a Single, to [ld] as a success resource.
 * An error is posted as the resource built by [genericErrorConverter], or as the raw throwable
 * when there is no converter; it carries [defaultValue]'s value, if given, as data. Completion
 * posts nothing.
 */
class ResourceObserver<T : Any>(
    private val ld: MutableLiveData<Resource<T>>,
    private val genericErrorConverter: ErrorConverter<T>? = null,
    private val defaultValue: (() -> T)? = null
) : DisposableObserver<T>(), SingleObserver<T> {

    constructor(targetLiveData: MutableLiveData<Resource<T>>, errorToType: ErrorConverter<T>) :
        this(targetLiveData, errorToType, null)

    /**
     * postValue may be called from any thread; values posted before the main thread runs are
     * merged, so observers may see only the last one.
     */
    override fun onNext(t: T) {
        ld.postValue(Resource.success(t))
    }

    override fun onSuccess(t: T) {
        ld.postValue(Resource.success(t))
    }

    override fun onError(e: Throwable) {
        // defaultValue is called on every error. With no converter the result is Resource.error(e,
        // data); otherwise the converter's message, throwable and type are used.
        val data = defaultValue?.invoke()
        val error = genericErrorConverter?.convertError(e)
        ld.postValue(
            if (error == null) Resource.error(e, data = data)
            else Resource(Status.ERROR, data, error.message, error.throwable, error.type)
        )
    }

    override fun onComplete() {
    }
}
