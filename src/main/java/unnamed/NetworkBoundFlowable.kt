/*
 * The first stored item makes the decision: it is wrapped in a list because RxJava 2 cannot carry
 * null, and it chooses between fetchFromNetwork and a fresh subscription to loadFromDb. loadFromDb
 * is therefore subscribed at least twice, once to decide and once for the emitted values.
 * shouldFetch only ever receives a non-null value.
 */
package unnamed

import com.pelderio.shared.facades.Resource
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

/**
 * Cache-then-network stream shared by the Flowable network-bound resources.
 *
 * The stored value is read first. When nothing is stored (empty or failing read) or [shouldFetch]
 * asks for it, a loading resource carrying the stored value is emitted, the call is made, its body
 * saved and the stored value read again as success. A failed call or save gives an error resource
 * that still carries the stored value. Otherwise the stored value is emitted as success, following
 * the store if it keeps emitting. The reads and the call run on the io scheduler.
 */
internal fun <ResultType : Any, RequestType : Any> networkBoundFlowable(
    logTag: String,
    loadFromDb: () -> Flowable<ResultType>,
    shouldFetch: (ResultType) -> Boolean,
    createCall: () -> Flowable<Response<RequestType>>,
    saveCallResult: (RequestType) -> Completable
): Flowable<Resource<ResultType>> =
    loadFromDb()
        .take(1)
        .map { listOf(it) }
        .onErrorReturnItem(emptyList())
        .defaultIfEmpty(emptyList())
        .switchMap { stored ->
            val data = stored.firstOrNull()
            // For example, an empty store gives null data, so the fetch starts without calling
            // shouldFetch, and the loading resource carries null.
            if (data == null || shouldFetch(data)) {
                fetchFromNetwork(logTag, data, loadFromDb, createCall, saveCallResult)
            } else {
                Timber.d("Providing %s from DB", logTag)
                loadFromDb().map { Resource.success(it) }
            }
        }
        .subscribeOn(Schedulers.io())

private fun <ResultType : Any, RequestType : Any> fetchFromNetwork(
    logTag: String,
    data: ResultType?,
    loadFromDb: () -> Flowable<ResultType>,
    createCall: () -> Flowable<Response<RequestType>>,
    saveCallResult: (RequestType) -> Completable
): Flowable<Resource<ResultType>> {
    Timber.d("Fetching %s from network", logTag)
    // take(1) keeps only the first response and cancels the call stream after it. The
    // onErrorReturn below also catches a failing reread, not only a failing call or save.
    return createCall()
        .take(1)
        .switchMap { response ->
            val body = response.body()
            when {
                // A non-2xx response emits one error resource and completes, without rereading the
                // store.
                !response.isSuccessful -> Flowable.just(Resource.error(HttpException(response), data = data))
                // A successful response with no body skips the save and rereads the store. In the
                // branch below, defer postpones building the reread until the save has completed.
                body == null -> loadFromDb().map { Resource.success(it) }
                else -> saveCallResult(body).andThen(Flowable.defer { loadFromDb().map { Resource.success(it) } })
            }
        }
        .onErrorReturn { Resource.error(it, data = data) }
        .startWith(Resource.loading(data))
}
