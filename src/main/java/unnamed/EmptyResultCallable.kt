package unnamed

import java.util.concurrent.Callable

/**
 * Supplies the value for a completed delete, letting callers share the Single<ApiCallable> type
 * with post.
 */
object EmptyResultCallable : Callable<ApiCallable> {
    override fun call(): ApiCallable = EmptyResult
}
