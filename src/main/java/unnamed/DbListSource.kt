/*
 * Database side of CachedListSource: a bulk insert and a Maybe read of all rows.
 */
package unnamed

import io.reactivex.Maybe

interface DbListSource<T> {
    fun insertAllInDB(data: List<T>): List<Long>
    fun findAllFromDB(): Maybe<List<T>>
}
