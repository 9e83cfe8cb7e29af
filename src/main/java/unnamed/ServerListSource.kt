/*
 * Remote side of CachedListSource: one Single that fetches the full list.
 */
package unnamed

import io.reactivex.Single

interface ServerListSource<T> {
    fun findAllFromServer(): Single<List<T>>
}
