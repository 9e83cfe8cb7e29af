/*
 * Room access to cached battery statuses by VIN: BatteryStatusResource reads through the Single
 * query and writes with an insert that replaces a conflicting row.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface BatteryStatusDao {

    @Query("SELECT * FROM battery_statuses WHERE vin = :vin")
    fun getStatusByVin(vin: String): Single<BatteryStatusEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: BatteryStatusEntity): Long
}
