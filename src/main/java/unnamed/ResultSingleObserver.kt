package unnamed

import io.reactivex.observers.DisposableSingleObserver
import androidx.lifecycle.MutableLiveData

/**
 * Single observer that posts the value, or the handled error, to [result] as an [ErrorResource].
 */
class ResultSingleObserver<T : Any>(private var result: MutableLiveData<ErrorResource<T>>,
                              private val errorHandlerAdapter: ErrorHandler2) : DisposableSingleObserver<T>() {

    override fun onSuccess(data: T) {
        // postValue allows calls from any thread, delivering on the main thread.
        result.postValue(ErrorResource.success(data))
    }

    override fun onError(e: Throwable) {
        // The error is reduced to what the handler returns for display.
        result.postValue(ErrorResource.error(errorHandlerAdapter.handleError(e)))
    }

}
