package unnamed

import io.reactivex.observers.DisposableObserver
import androidx.lifecycle.MutableLiveData

/**
 * Observer that posts each value, or the handled error, to [result] as an [ErrorResource].
 */
class ResultObserver2<T : Any>(private var result: MutableLiveData<ErrorResource<T>>,
                         private val errorHandlerAdapter: ErrorHandler2) : DisposableObserver<T>() {

    override fun onNext(data: T) {
        // postValue allows calls from any thread; several quick posts may merge so only the latest
        // is delivered.
        result.postValue(ErrorResource.success(data))
    }

    override fun onError(e: Throwable) {
        // The error is reduced to what the handler returns for display.
        result.postValue(ErrorResource.error(errorHandlerAdapter.handleError(e)))
    }

    override fun onComplete() {}
}
