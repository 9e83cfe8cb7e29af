/*
 * Same pipeline as NetworkBoundResource, except that the log name comes from a function and the
 * type parameters come in the opposite order, ResultType first.
 */
package unnamed

import com.pelderio.shared.facades.Resource
import io.reactivex.Completable
import io.reactivex.Flowable
import retrofit2.Response

/**
 * Stored value refreshed from the network, as a stream of [Resource]s (see [networkBoundFlowable]).
 * ResultType is the stored value, RequestType the body of the call.
 */
abstract class NetworkBoundResource2<ResultType : Any, RequestType : Any> {

    /**
     * Name of the data in the log.
     */
    abstract fun getLogTag(): String

    protected abstract fun loadFromDb(): Flowable<ResultType>

    protected abstract fun shouldFetch(data: ResultType): Boolean

    protected abstract fun createCall(): Flowable<Response<RequestType>>

    protected abstract fun saveCallResult(request: RequestType): Completable

    /**
     * getLogTag() is called once, when the stream is built, not when it is subscribed.
     */
    fun asFlowable(): Flowable<Resource<ResultType>> =
        networkBoundFlowable(getLogTag(), ::loadFromDb, ::shouldFetch, ::createCall, ::saveCallResult)
}
