package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

/**
 * Charge Day
 * <p>
 * Database Access object class that handles Query and Insert queries
 */

@Dao
interface ChargeDayDao {

    /**
     * The default ABORT strategy throws on a duplicate key, while insertAll below replaces.
     */
    @Insert
    fun insert(chargeDay: ChargeDayEntity): Long

    /**
     * This returns an empty list, not an error, when the VIN has no rows.
     */
    @Query("SELECT * FROM charge_days WHERE vin = :vin")
    fun getChargeDayByVin(vin: String): Single<List<ChargeDayEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(chargeEntity: List<ChargeDayEntity>)

    /**
     * Drops the VIN's stored days, so that a new schedule leaves only its own. Returns the count
     * of rows deleted.
     */
    @Query("DELETE FROM charge_days WHERE vin = :vin")
    fun deleteChargeDaysByVin(vin: String): Int
}
