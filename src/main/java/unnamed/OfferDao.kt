/*
 * Declares the Room queries on the offers table that the generated implementation carries out.
 * Every query is keyed by both personId and vin, so one pair names one cached list.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bradeza.torvaza.models.Offer
import io.reactivex.Maybe

/**
 * Cached offers, stored per person and vin (an empty vin for the user's own offers).
 */
@Dao
interface OfferDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(offers: List<Offer>): List<Long>

    /**
     * Highest weight first; an empty list when none is stored.
     */
    @Query("SELECT * FROM offers WHERE personId = :personId AND vin = :vin ORDER BY weight DESC")
    fun findAll(personId: String, vin: String): Maybe<List<Offer>>

    /**
     * Returns how many rows were removed, 0 when the pair has none.
     */
    @Query("DELETE FROM offers WHERE personId = :personId AND vin = :vin")
    fun deleteAll(personId: String, vin: String): Int
}
