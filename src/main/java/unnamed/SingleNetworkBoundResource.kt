/*
 * Builds one chain per asSingle call: loadFromDb runs when subscribed, a failed load falls back to
 * initObject, and shouldFetch then picks the network or the stored value. saveCallResult runs
 * before the fetched value is emitted.
 */
package unnamed

import io.reactivex.Single

/**
 * Stored value refreshed from the network, as a plain [Single]: the stored value (or
 * [initObject] when nothing is stored) is returned unless [shouldFetch] asks for the call, whose
 * result is then saved and returned. A failed call fails the Single.
 */
abstract class SingleNetworkBoundResource<T : Any> {

    protected abstract fun initObject(): T

    protected abstract fun createCall(): Single<T>

    protected abstract fun shouldFetch(data: T): Boolean

    protected abstract fun saveCallResult(request: T)

    protected abstract fun loadFromDb(): Single<T>

    fun asSingle(): Single<T> =
        loadFromDb()
            .onErrorReturn { initObject() }
            .flatMap { data ->
                if (shouldFetch(data)) createCall().doOnSuccess { saveCallResult(it) } else Single.just(data)
            }
}
