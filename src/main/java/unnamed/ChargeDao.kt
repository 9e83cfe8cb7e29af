/*
 * Room access to charge rows per VIN: read them all or inside a time window, and insert one or
 * many.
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
interface ChargeDao {

    /**
     * With no conflict strategy, Room aborts and throws on a key clash, whereas insertAll
     * replaces.
     */
    @Insert
    fun insert(charge: Charge2): Long

    @Query("SELECT * FROM charges WHERE vin = :vin")
    fun getChargeByVin(vin: String): Single<List<Charge2>>

    /**
     * Both bounds are exclusive: with start 100 and end 200, rows at exactly 100 or 200 are left
     * out.
     */
    @Query("SELECT * FROM charges WHERE vin = :vin AND updateTime > :start AND updateTime < :end")
    fun getChargeByVin(vin: String, start: Long, end: Long): Single<List<Charge2>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(chargeEntity: List<Charge2>)
}
