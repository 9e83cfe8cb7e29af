/*
 * Room access to search history. Entries are scoped by accountId and returned newest first by
 * lastUpdateTimeInMilli, capped at a limit.
 */
package unnamed

import io.reactivex.Flowable
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * This component is responsible for handling search history
 * Saves and Queries user's recent search sequence.
 */
@Dao
interface PersonSearchDao {


    /**
     * With IGNORE, an existing id leaves the old row and returns -1, so refreshing an entry needs
     * updateSearch.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSearch(searchEntity: SearchEntity): Long

    @Update
    fun updateSearch(updated: SearchEntity)

    @Query("SELECT * FROM search where accountId = :accountId order by lastUpdateTimeInMilli DESC LIMIT :limit")
    fun getPreviousRecentSearchList(accountId: String, limit: Int): Flowable<List<SearchEntity>>

    /**
     * LIKE matches the query text as given, so any % wildcards must already be in it.
     */
    @Query("SELECT * FROM search where accountId = :accountId and primaryText LIKE :query order by lastUpdateTimeInMilli DESC LIMIT :limit")
    fun findSearchList(accountId: String, query: String, limit: Int): Flowable<List<SearchEntity>>

    @Query("DELETE FROM search where accountId = :id")
    fun deleteAllSearchesOfAccount(id: String)

    @Delete
    fun delete(vararg searchEntity: SearchEntity)
}
