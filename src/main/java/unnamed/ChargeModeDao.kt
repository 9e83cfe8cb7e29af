package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

/**
 * Charge Mode
 * <p>
 * Database Access object class that handles Query and Insert queries
 */

@Dao
interface ChargeModeDao {

    @Insert
    fun insert(chargeMode: ChargeModeEntity): Long

    /**
     * A single-row Single, so a VIN with no row emits EmptyResultSetException rather than null.
     */
    @Query("SELECT * FROM charge_mode WHERE vin = :vin")
    fun getChargeModeByVin(vin: String): Single<ChargeModeEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(chargeModeEntity: List<ChargeModeEntity>)
}
