/*
 * Subclasses supply the four steps. asFlowable hands them as method references to
 * networkBoundFlowable, reads logTag at that moment, and builds a separate stream on each call.
 */
package unnamed

import com.pelderio.shared.facades.Resource
import io.reactivex.Completable
import io.reactivex.Flowable
import retrofit2.Response

/**
 * Stored value refreshed from the network, as a stream of [Resource]s (see [networkBoundFlowable]).
 * RequestType is the body of the call, ResultType the stored value.
 */
abstract class NetworkBoundResource<RequestType : Any, ResultType : Any> {

    /**
     * Name of the data in the log.
     */
    abstract val logTag: String

    /**
     * Called at least twice per stream: once to decide whether to fetch, and again for the values
     * emitted.
     */
    protected abstract fun loadFromDb(): Flowable<ResultType>

    protected abstract fun shouldFetch(data: ResultType): Boolean

    protected abstract fun createCall(): Flowable<Response<RequestType>>

    protected abstract fun saveCallResult(request: RequestType): Completable

    fun asFlowable(): Flowable<Resource<ResultType>> =
        networkBoundFlowable(logTag, ::loadFromDb, ::shouldFetch, ::createCall, ::saveCallResult)
}
