/*
 * Serves a list of Timestamped rows from the database while all of them are fresh, and otherwise
 * refetches the list from the server. getData decides by comparing each row's age against
 * getMaxDelta. On the server path the fetched list is written back to the database, and that list
 * is emitted whether or not the write succeeds.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

interface CachedListSource<T: Timestamped> : DbListSource<T>, ServerListSource<T> {
    fun getMaxDelta(): Long

    /**
     * A failed insert becomes an empty id list, so a bad write never turns a good server response
     * into an error.
     */
    fun applyErrorWrapperSingle(): SingleTransformer<List<T>, List<T>> {
        return SingleTransformer { it ->
            it.flatMap { dB ->
                "getBackedData() applyErrorWrapperSingle $dB"
                val myInt = Single.just(dB)

                val callSafe = Single.fromCallable {
                    insertAllInDB(dB)
                }
                    .doOnError { "getBackedData() applyErrorWrapperSingle doOnError $it" }
                    .onErrorReturn { mutableListOf() }

                // Emits the server list unchanged once the insert finishes; the returned Longs are
                // dropped.
                val zip = Single.zip(myInt, callSafe, BiFunction<List<T>, List<Long>, List<T>> { o, _ -> o })
                zip
            }
        }
    }

    private fun hitServer(): Single<List<T>> {
        return Single.defer {
            findAllFromServer().compose(applyErrorWrapperSingle())
        }
    }

    /**
     * If findAllFromDB completes empty, RxJava's Maybe.flatMapSingle signals
     * NoSuchElementException here; only an empty list reaches hitServer.
     */
    fun getData(forceRefresh: Boolean = false): Single<List<T>> {
        return findAllFromDB()
            .flatMapSingle { DBlist ->
                "getBackedData() findAllFromDB DBlist: $DBlist"
                val filteredlist = DBlist.filter{ !shouldHitNetwork(it.lastUpdated) }
                "getBackedData() findAllFromDB Filteredlist: ${filteredlist.size}"
                // If any cached row is stale, or the cache is empty, or the refresh is forced, the
                // whole list is refetched from the server. Otherwise the cached rows are returned.
                if (!forceRefresh && DBlist.isNotEmpty() && filteredlist.size == DBlist.size) {
                    Single.just(filteredlist)
                }
                else {
                    hitServer()
                }
            }
    }

    /**
     * Delta is in milliseconds: with getMaxDelta 60000, a row 90000 ms old is stale, while one
     * exactly 60000 ms old is not.
     */
    private fun shouldHitNetwork(lastUpdated: Long): Boolean {
        val delta: Long = System.currentTimeMillis() - lastUpdated
        "getBackedData() shouldHitNetwork Delta seconds: ${TimeUnit.MILLISECONDS.toSeconds(delta)}"
        convertLongToStrFormattedDate(lastUpdated)
        return delta > getMaxDelta()
    }

    private fun convertLongToStrFormattedDate(lastUpdated: Long) {
        val date = Date(lastUpdated)
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        formatter.format(date)
    }
}
