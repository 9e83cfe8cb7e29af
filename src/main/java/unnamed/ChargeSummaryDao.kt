/*
 * Room access to charge summaries per VIN, read whole or from a start onward, and inserted one at
 * a time or in bulk.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

/**
 * Database Access object class that handles Query and Insert queries
 */

@Dao
interface ChargeSummaryDao {

    /**
     * With no conflict strategy, a clashing row makes Room abort and throw; insertAll replaces
     * instead.
     */
    @Insert
    fun insert(summary: ChargeSummary2): Long

    @Query("SELECT * FROM charge_summaries WHERE vin = :vin")
    fun getSummaryByVin(vin: String): Single<List<ChargeSummary2>>

    /**
     * This is a lower bound only, and it is strict: rows whose chargeStartDate equals start are
     * excluded.
     */
    @Query("SELECT * FROM charge_summaries WHERE vin = :vin AND chargeStartDate > :start")
    fun getSummaryByVin(vin: String, start: String): Single<List<ChargeSummary2>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(chargeSummaryEntities: List<ChargeSummary2>)
}
