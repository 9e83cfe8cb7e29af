/*
 * Room access to cached HVAC statuses by VIN: a Single read and an insert that replaces a
 * conflicting row.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

@Dao
interface HvacStatusDao {

    @Query("SELECT * FROM hvac_statuses WHERE vin = :vin")
    fun getStatusByVin(vin: String): Single<HvacStatusEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: HvacStatusEntity): Long
}
