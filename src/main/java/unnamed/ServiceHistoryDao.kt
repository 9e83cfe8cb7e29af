/*
 * Room access to service history per VIN, with a transactional refresh that clears each listed
 * VIN's rows before inserting the new list. The read joins vehicles, so entries without a matching
 * vehicles row are left out.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelderio.maintenancerepo.models.db.ServiceHistory
import io.reactivex.Maybe

@Dao
interface ServiceHistoryDao {

    @Query("SELECT * FROM service_history INNER JOIN vehicles ON service_history.vin = vehicles.vin WHERE service_history.vin = :vin")
    fun findAll(vin: String): Maybe<List<ServiceHistory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(serviceHistory: ServiceHistory): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(services: List<ServiceHistory>): List<Long>

    @Query("DELETE FROM service_history WHERE service_history.vin = :vin")
    fun deleteAll(vin: String): Int

    @Transaction
    fun refresh(historyList: List<ServiceHistory>): List<Long> {
        // Deleting and inserting run in one transaction, so a reader never sees the VIN's history
        // emptied between the two steps.
        historyList.map { it.vin }.distinct().map { vin -> deleteAll(vin) }
        return insertAll(historyList)
    }

}
